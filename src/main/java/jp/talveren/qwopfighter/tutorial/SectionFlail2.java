/*
 * Second flail step: highlights the left control, counts left and right swings of the left
 * joystick and advances after three of each, ignoring screen touches.
 */
package jp.talveren.qwopfighter.tutorial;

import android.view.MotionEvent;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.fragment.PracticeFragment;

public class SectionFlail2 extends Section {
  
  private int rightCount = 0;
  private int leftCount = 0;
  private float lastX = 0.0f;
  
  protected SectionFlail2() {
    super(FLAIL_2);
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
    mascot.show(fragment.getString(R.string.tutorial_flail_2));
    fragment.setHighlightLeft(true);
  }
  
  @Override
  public void onMoved(InputController.SoftInput input, float x, float y) {
    if (input == InputController.SoftInput.JOYSTICK_LEFT){
      // Past 0.9 either way counts only if the last counted swing went the other way (or none
      // has), so x readings 0.95, -0.95, 0.95 give two right and one left; three full
      // back-and-forths are needed.
      if(x>0.9 && lastX<=0.0){
        lastX = x; 
        rightCount++;
      }
      if(x<-0.9&& lastX>=0.0){
        lastX=x;
        leftCount++;
      }
      if(rightCount>2&&leftCount>2){
        GameApplication.tutorial().deactivate(getIndex(), fragment);
      }
    }
  }
  
  @Override
  public void onTouchEvent(MotionEvent event){
    //no op
  }
}
