/*
 * Banter step that tells about online fights and has the GameActivity point an arrow at the online
 * button while it is shown. The arrow is turned off before the section's own deactivation.
 */
package jp.talveren.qwopfighter.tutorial;

import jp.talveren.qwopfighter.GameActivity;
import jp.talveren.qwopfighter.R;

/**
 * Tells about online fights while an arrow points at the online button.
 */
public class SectionOnline1 extends SectionBanter {
  protected SectionOnline1() {
    this(ONLINE_1, R.string.tutorial_online_1);
  }

  /**
   * Lets TutorialShortSectionOnline reuse the arrow with its own index and text.
   */
  protected SectionOnline1(int index, int stringId) {
    super(index, stringId);
  }

  @Override
  public void activateSection(Object activator) {
    super.activateSection(activator);
    // Without a GameActivity, the text still shows but no arrow is drawn.
    if (fragment != null && fragment.getGameActivity() != null) {
      fragment.getGameActivity().pointAtOnlineButton();
    }
  }

  @Override
  public void deactivateSection(Object activator) {
    // The activity comes from the stored fragment, because cleanUp passes a null activator.
    GameActivity activity = fragment != null ? fragment.getGameActivity() : null;
    if (activity != null) {
      activity.stopPointingAtOnlineButton();
    }
    super.deactivateSection(activator);
  }
}
