package jp.talveren.qwopfighter.tutorial;

import jp.talveren.qwopfighter.fragment.PracticeFragment;

/**
 * The end of the tutorial: the player goes on to the start menu.
 */
public class SectionStopped extends Section {
  protected SectionStopped() {
    super(STOPPED);
  }

  @Override
  public void activateSection(Object activator) {
    // The start menu opens only when the activator is a practice screen that has a game activity.
    super.activateSection(activator);
    if (activator instanceof PracticeFragment && ((PracticeFragment) activator).getGameActivity() != null) {
      ((PracticeFragment) activator).getGameActivity().showStartMenuFragment();
    }
  }
}
