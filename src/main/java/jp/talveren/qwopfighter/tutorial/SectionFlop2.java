/*
 * Runs the tutorial step that has the player push the right stick hard left and then hard right.
 * It shows its text in a mascot bubble and highlights the right stick. onMoved keeps one flag
 * across calls and ends the section through the shared Tutorial.
 */
package jp.talveren.qwopfighter.tutorial;

import android.view.MotionEvent;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.fragment.PracticeFragment;

/**
 * Asks for the right stick pushed all the way left and then all the way right.
 */
public class SectionFlop2 extends Section {
  /**
   * Once set it stays true, so the left and right pushes may come in separate moves, but a right
   * push made before any left one does not count.
   */
  private boolean wentLeft = false;

  protected SectionFlop2() {
    super(FLOP_2);
  }

  @Override
  public void activateSection(Object activator) {
    // Any other activator returns before super, the bubble and the highlight.
    if (activator instanceof PracticeFragment) {
      fragment = (PracticeFragment) activator;
    } else {
      return;
    }
    super.activateSection(activator);
    mascot = new MascotBubbleController(fragment, fragment.getView());
    mascot.show(fragment.getString(R.string.tutorial_flop_2));
    fragment.setHighlightRight(true);
  }

  @Override
  public void onMoved(InputController.SoftInput input, float x, float y) {
    if (input == InputController.SoftInput.JOYSTICK_RIGHT) {
      // Only pushes past 0.9 either way count: x = -0.95 sets the flag, while -0.85 does not.
      if (x < -0.9) {
        wentLeft = true;
      }
      if (x > 0.9 && wentLeft) {
        // Tutorial ignores this when the index is no longer current, so further hard-right moves
        // after the section ends do nothing.
        GameApplication.tutorial().deactivate(getIndex(), fragment);
      }
    }
  }

  @Override
  public void onTouchEvent(MotionEvent event) {
  }
}
