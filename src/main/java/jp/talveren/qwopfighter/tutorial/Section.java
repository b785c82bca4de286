/*
 * Base class and factory for tutorial steps. The static tutorialMode picks one of three numbering
 * schemes, and createSection builds the matching subclass for an index; createNextSection moves to
 * index + 1, or to STOPPED after each mode's last step, then follows any index the new section
 * returns from shouldSkipSection. Subclasses set fragment and mascot in activateSection and
 * deactivateSection hides and clears them, so isActive is true only between the two. By default a
 * finger lifting off the screen ends the current step.
 */
package jp.talveren.qwopfighter.tutorial;

import android.util.Log;
import android.view.MotionEvent;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.controller.input.InputController;
import jp.talveren.qwopfighter.fragment.PracticeFragment;
import jp.talveren.uilib.common.AnimatedImageViewPopup;

public abstract class Section {
  /**
   * Shared, mutable mode read by every factory call and by MascotBubbleController; the default 0
   * is TUTORIAL_MODE_LONG.
   */
  public static int tutorialMode = 0;
  
  public static final int START_TUTORIAL = 0;
  /**
   * long tutorial pieces
   */
  public static final int INFO_1         = 1;
  public static final int INFO_2         = 2;
  public static final int FLAIL_1        = 3;
  public static final int FLAIL_2        = 4;
  public static final int FLAIL_3        = 5;
  public static final int INFO_3         = 6;
  public static final int INFO_4         = 7;
  public static final int FLOP_1         = 8;
  public static final int FLOP_2         = 9;
  public static final int FLOP_3         = 10;
  public static final int INFO_5         = 11;
  public static final int INFO_6         = 12;
  public static final int INFO_7         = 13;
  public static final int INFO_8         = 14;
  public static final int NAME           = 15;
  public static final int ONLINE_1       = 16;
  public static final int ONLINE_2       = 17;
  /**
   * STOPPED sits far past the long sequence 0–17, so index + 1 never reaches it; it is only
   * requested explicitly.
   */
  public static final int STOPPED        = 100;
  
  /**
   * Returned by shouldSkipSection to mean keep this section; any larger value is the index to jump
   * to instead.
   */
  public static final int SKIP_SECTION = -1;
  
  private static final String TAG = Tutorial.class.getName();
  
  protected PracticeFragment fragment;
  protected MascotBubbleController mascot;
  protected AnimatedImageViewPopup arrow;
  
  private final int index;

  protected Section(int index) {
    this.index = index;
  }
  
  public static Section createSection(int index) {
    // Any mode value other than SHORT or NONE, including out-of-range ones, gets the long
    // tutorial.
    if(TUTORIAL_MODE_NONE==tutorialMode){
      return createSectionForNoTutorial(index);
    }
    if(TUTORIAL_MODE_SHORT==tutorialMode){
      return createSectionForShortTutorial(index);
    }
    return createSectionForLongTutorial(index);
  }

  public static Section createSectionForNoTutorial(int index){
    Log.i(TAG, "Create section for not even having a tutorial");
    // Every index but STOPPED gives the name section in this mode.
    return index == STOPPED ? new SectionStopped() : new TutorialNoneSectionName();
  }
  
  /** 
   * Builds the objects for the short tutorial 
   * @param index the section index in the short tutorial
   * @return the section, or a stopped section for an unknown index
   */
  public static Section createSectionForShortTutorial(int index){
    Log.i(TAG, "Create section for short tutorial with index: "+index);
    switch(index){
    case TUTORIAL_SHORT_INTRO:
      return new TutorialShortSectionIntro();
    case TUTORIAL_SHORT_USERNAME:
      return new TutorialShortSectionName();
    case TUTORIAL_SHORT_ONLINE:
      return new TutorialShortSectionOnline();
    }
    // Unknown indices end the short tutorial instead of failing.
    return new SectionStopped();
  }
  
  public static Section createSectionForLongTutorial(int index) {
    Log.i(TAG, "Create section for long tutorial with index: "+index);
    switch (index) {
    case START_TUTORIAL:
      return new SectionBanter(START_TUTORIAL, R.string.tutorial_start);
    
    case INFO_1:
      return new SectionBanter(INFO_1, R.string.tutorial_info_1);
    
    case INFO_2:
      return new SectionBanter(INFO_2, R.string.tutorial_info_2);
    
    case FLAIL_1:
      return new SectionFlail1();
    
    case FLAIL_2:
      return new SectionFlail2();
    
    case FLAIL_3:
      return new SectionFlail3();
    
    case INFO_3:
      return new SectionBanter(INFO_3, R.string.tutorial_info_3);
    
    case INFO_4:
      return new SectionBanter(INFO_4, R.string.tutorial_info_4);
    
    case FLOP_1:
      return new SectionFlop1();
    
    case FLOP_2:
      return new SectionFlop2();
    
    case FLOP_3:
      return new SectionFlop3();
    
    case INFO_5:
      return new SectionBanter(INFO_5, R.string.tutorial_info_5);
    
    case INFO_6:
      return new SectionBanter(INFO_6, R.string.tutorial_info_6);
    
    case INFO_7:
      return new SectionBanter(INFO_7, R.string.tutorial_info_7);
    
    case INFO_8:
      return new SectionBanter(INFO_8, R.string.tutorial_info_8);
    
    case NAME:
      return new SectionName();
    
    case ONLINE_1:
      return new SectionOnline1();
      
    case ONLINE_2:
      return new SectionOnline2();
    
    case STOPPED:
      return new SectionStopped();
    }
    
    Log.w(TAG, "createSection() failed.  No section created.");
    // Unlike the short factory, an index outside 0–17 and 100 yields null, so callers must pass
    // only known indices.
    return null;
  }
  
  public int getIndex() {
    return index;
  }

  public boolean isAt(int fragmentId) {
    return index == fragmentId;
  }
  
  /**
   * The default keeps every section; overrides return another index to have createNextSection
   * replace this one.
   */
  public int shouldSkipSection(){
    Log.i(TAG, "shouldSkipSection mIndex: " + index);
    return SKIP_SECTION;
  }
  
  public void activateSection(Object activator) {
    Log.i(TAG, "activateSection() index: " + index);
  }
  
  public boolean isActive() {
    // Being active is tied to the mascot, which activation sets and deactivation clears.
    return mascot != null;
  }
  
  public void deactivateSection(Object activator) {
    Log.i(TAG, "deactivateSection() index: " + index);
    
    if (mascot != null) {
      mascot.hide();
    }
    // References are dropped after hiding so a finished section keeps no fragment or views;
    // fragment is null afterwards, so overrides that need it must act before calling super.
    mascot = null;
    
    if (arrow != null) {
      arrow.dismiss();
    }
    arrow = null;
    fragment = null;
  }
  
  public final Section createNextSection(){
    Log.i(TAG, "createNextSection "+index);
    Section next;
    // Each mode's final step leads to STOPPED: ONLINE_2 (17) in long mode, TUTORIAL_SHORT_ONLINE
    // (2) in short mode and TUTORIAL_NONE_NAME (0) with no tutorial; otherwise, for example, index
    // 4 (FLAIL_2) in long mode yields index 5, a SectionFlail3.
    if((TUTORIAL_MODE_LONG==tutorialMode && ONLINE_2==index)||
        (TUTORIAL_MODE_SHORT==tutorialMode&&TUTORIAL_SHORT_ONLINE==index)||
        (TUTORIAL_MODE_NONE==tutorialMode&&TUTORIAL_NONE_NAME==index)){
      next = Section.createSection(STOPPED);
    }else{
      next = Section.createSection(index + 1);
    }
    int toSkip = next.shouldSkipSection();
    // Follows redirects until a section answers SKIP_SECTION, so a section at index 15 returning
    // 16 is replaced by index 16's section, which is asked in turn.
    while(toSkip>SKIP_SECTION){
      Log.i(TAG, "shouldSkipSection() to -> "+toSkip);
      next = Section.createSection(toSkip);
      toSkip = next.shouldSkipSection();
    }
    return next;
  }
  
  /**
   * Override this method to check for event for the tutorial. Default checks for touch events that signal the user to move on
   */
  public void onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    // A lift-off only counts once activation has set fragment, while a hover exit advances even
    // without one.
    if ((fragment != null && action == MotionEvent.ACTION_UP) || action == MotionEvent.ACTION_HOVER_EXIT) {
      GameApplication.tutorial().deactivate(getIndex(), fragment);
    }
  }
  
  public void onMoved(InputController.SoftInput input, float x, float y) {
    // intentionally empty implementation
  }
  
  /*
   * Section indices of the short tutorial.
   */
  public static final int TUTORIAL_SHORT_INTRO=0;
  public static final int TUTORIAL_SHORT_USERNAME=1;
  public static final int TUTORIAL_SHORT_ONLINE=2;
  /*
   * The different tutorial modes.
   */
  public static final int TUTORIAL_MODE_LONG=0;
  public static final int TUTORIAL_MODE_SHORT=1;
  public static final int TUTORIAL_MODE_NONE=2;
  
  public static final int TUTORIAL_NONE_NAME=0;
}
