/*
 * First flop step: highlights the right control and advances once the right joystick goes above
 * 0.9 and later below -0.9; screen touches are ignored, so only the joystick finishes it.
 */
package jp.talveren.qwopfighter.tutorial;

import android.view.MotionEvent;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.fragment.PracticeFragment;

public class SectionFlop1 extends Section {
  
  private boolean wentUp = false;
  
  protected SectionFlop1() {
    super(FLOP_1);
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
    mascot.show(fragment.getString(R.string.tutorial_flop_1));
    fragment.setHighlightRight(true);
  }
  
  @Override
  public void onMoved(InputController.SoftInput input, float x, float y) {
    if (input == InputController.SoftInput.JOYSTICK_RIGHT){
      // wentUp is never reset, so after one upward push any later downward push finishes the step,
      // however many readings come between.
      if(y>0.9){
        wentUp = true;
      }
      if(y<-0.9&&wentUp){
        GameApplication.tutorial().deactivate(getIndex(), fragment);
      }
    }
  }
  
  @Override
  public void onTouchEvent(MotionEvent event){
    //no op
  }
}
