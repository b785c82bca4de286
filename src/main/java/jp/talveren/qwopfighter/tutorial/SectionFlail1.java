/*
 * First flail step: highlights the left control, then counts full up and down swings of the left
 * joystick and advances the tutorial after three of each. Screen touches are ignored, so only
 * swings finish it.
 */
package jp.talveren.qwopfighter.tutorial;

import android.view.MotionEvent;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.fragment.PracticeFragment;

public class SectionFlail1 extends Section {
  
  private int downCount = 0;
  private int upCount = 0;
  /**
   * Holds the sign of the last counted extreme; starting at 0 lets the first swing count in either
   * direction.
   */
  private float lastY = 0.0f;
  
  protected SectionFlail1() {
    super(FLAIL_1);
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
    mascot.show(fragment.getString(R.string.tutorial_flail_1));
    fragment.setHighlightLeft(true);
  }
  
  @Override
  public void deactivateSection(Object activator) {
    super.deactivateSection(activator);
  }
  
  @Override
  public void onMoved(InputController.SoftInput input, float x, float y) {
    if (input == InputController.SoftInput.JOYSTICK_LEFT){
      // A swing counts only after one the other way, so holding the stick up counts once; readings
      // 0.95, -0.95 repeated three times give three of each and finish the step.
      if(y>0.9 && lastY<=0.0){
        lastY = y;
        upCount++;
      }
      if(y<-0.9&& lastY>=0.0){
        lastY=y;
        downCount++;
      }
      if(downCount>2&&upCount>2){
        GameApplication.tutorial().deactivate(getIndex(), fragment);
      }
    }
  }
  
  @Override
  public void onTouchEvent(MotionEvent event){
    //no op
  }
}
