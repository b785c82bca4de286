/*
 * Runs the tutorial step that asks for a name: a mascot bubble built with the name box, and an
 * arrow at that box. NameTextWatcher stops the arrow once the player types, and deactivation stops
 * it too. Subclasses reuse it with their own index and text.
 */
package jp.talveren.qwopfighter.tutorial;

import android.view.MotionEvent;

import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.fragment.PracticeFragment;

/**
 * Asks for the player's name; the bubble's done button saves it and ends the section.
 */
public class SectionName extends Section {
  /**
   * The text resource shown in the bubble, set by the constructor of each variant.
   */
  private final int stringId;

  protected SectionName() {
    this(NAME, R.string.tutorial_name);
  }

  /**
   * Used by the short and name-only variants to give their own index and text.
   */
  protected SectionName(int index, int stringId) {
    super(index);
    this.stringId = stringId;
  }

  @Override
  public void activateSection(Object activator) {
    if (activator instanceof PracticeFragment) {
      fragment = (PracticeFragment) activator;
    } else {
      return;
    }
    super.activateSection(activator);
    mascot = new MascotBubbleController(fragment, fragment.getView(), false, true);
    mascot.show(fragment.getString(stringId));
    mascot.pointAtUsernameTextBox();
  }

  @Override
  public void deactivateSection(Object activator) {
    // mascot can be unset when activation was given something other than a PracticeFragment.
    if (mascot != null) {
      mascot.stopPointingAtUsernameTextBox();
    }
    super.deactivateSection(activator);
  }

  @Override
  public void onTouchEvent(MotionEvent event) {
  }
}
