/*
 * Third flail step: the player must push the left joystick into all four diagonal corners, each
 * needing both axes beyond 0.5, before the tutorial advances. Reaching both corners of one side
 * before any corner of the other resets every flag, so the stick cannot just swing along one edge.
 * Screen touches are ignored, and deactivation also removes the left highlight.
 */
package jp.talveren.qwopfighter.tutorial;

import android.view.MotionEvent;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.fragment.PracticeFragment;

public class SectionFlail3 extends Section {
  
  private boolean bottomRightReached = false;
  private boolean bottomLeftReached = false;
  private boolean topLeftReached = false;
  private boolean topRightReached = false;
  
  protected SectionFlail3() {
    super(FLAIL_3);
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
    mascot.show(fragment.getString(R.string.tutorial_flail_3));
    fragment.setHighlightLeft(true);
  }
  
  @Override
  public void onMoved(InputController.SoftInput input, float x, float y) {
    if (input == InputController.SoftInput.JOYSTICK_LEFT){
      // The else-if chain puts each reading in at most one corner; readings near an axis change
      // nothing.
      if(x>0.5 && y>=0.5){ //top right
        topRightReached = true;
      }
      else if (x<-0.5 && y>=0.5){ //top left 
        topLeftReached = true;
      }
      else if (x>0.5 && y<=-0.5){ //bottom right
        bottomRightReached = true;
      }
      else if (x<-0.5 && y<=-0.5){ //bottom left 
        bottomLeftReached = true;
      }
      if (bottomRightReached && bottomLeftReached && topLeftReached && topRightReached){
        //used every zone 
        GameApplication.tutorial().deactivate(getIndex(), fragment);
      }
      else if (((bottomRightReached && topRightReached)&&(!bottomLeftReached && !topLeftReached))||
          ((bottomLeftReached && topLeftReached)&&(!bottomRightReached && !topRightReached))){
        // For example, top-right then bottom-right with no left corner resets here, whereas
        // top-right, top-left, bottom-left, bottom-right completes the step.
        bottomRightReached = false;
        bottomLeftReached = false;
        topLeftReached = false;
        topRightReached = false;
      }
    }
  }
  
  @Override
  public void onTouchEvent(MotionEvent event){
    //no op
  }
  
  @Override
  public void deactivateSection(Object activator) {
    // The highlight is cleared before super runs, since super sets fragment to null.
    if(fragment!=null){
      fragment.setHighlightLeft(false);      
    }
    super.deactivateSection(activator);
  }
}
