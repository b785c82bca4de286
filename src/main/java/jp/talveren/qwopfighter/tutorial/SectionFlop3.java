/*
 * Runs the tutorial step that has the player take the right stick into both lower corners, with
 * the right stick highlighted. Each move in the lower half can mark one corner. Once both are
 * marked, the section ends through the shared Tutorial, and its deactivation removes the
 * highlight.
 */
package jp.talveren.qwopfighter.tutorial;

import android.view.MotionEvent;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.fragment.PracticeFragment;

/**
 * Asks for the right stick taken to both lower corners, and takes its highlight off at the end.
 */
public class SectionFlop3 extends Section {
  /**
   * Both flags only ever go from false to true, so the corners may be reached in either order and
   * in separate moves.
   */
  private boolean bottomLeftReached = false;
  private boolean bottomRightReached = false;

  protected SectionFlop3() {
    super(FLOP_3);
  }

  @Override
  public void activateSection(Object activator) {
    if (activator instanceof PracticeFragment) {
      fragment = (PracticeFragment) activator;
    } else {
      return;
    }
    super.activateSection(activator);
    mascot = new MascotBubbleController(fragment, fragment.getView());
    mascot.show(fragment.getString(R.string.tutorial_flop_3));
    fragment.setHighlightRight(true);
  }

  @Override
  public void onMoved(InputController.SoftInput input, float x, float y) {
    // Only moves with y at -0.5 or below count: (0.6, -0.4) marks nothing.
    if (input == InputController.SoftInput.JOYSTICK_RIGHT && y <= -0.5) {
      bottomLeftReached |= x < -0.5;
      // For example, (-0.6, -0.7) marks the left corner; a later (0.6, -0.8) marks the right one
      // and ends the section.
      bottomRightReached |= x > 0.5;
      if (bottomLeftReached && bottomRightReached) {
        GameApplication.tutorial().deactivate(getIndex(), fragment);
      }
    }
  }

  @Override
  public void onTouchEvent(MotionEvent event) {
  }

  @Override
  public void deactivateSection(Object activator) {
    // The highlight is taken from the stored fragment, not from the activator, because
    // Tutorial.cleanUp deactivates with a null activator.
    if (fragment != null) {
      fragment.setHighlightRight(false);
    }
    super.deactivateSection(activator);
  }
}
