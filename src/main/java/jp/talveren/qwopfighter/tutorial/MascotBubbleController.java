/*
 * Drives the mascot speech bubble in a given layout: the constructor looks up the bubble, message,
 * tap hint, name field, name button and arrow views once, then show, hide and the arrow methods
 * toggle them. Constructor flags decide how the player leaves the bubble: with requireInteraction
 * a tap on the message advances the tutorial, and with requiresName the done button saves the
 * typed name and advances from the current mode's name section, both through
 * GameApplication.tutorial().deactivate.
 */
package jp.talveren.qwopfighter.tutorial;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;

public class MascotBubbleController {

  public static final int STYLE_TOP_SHORT_RIGHT = 0;
  public static final int STYLE_TOP_RIGHT = 1;
  public static final int STYLE_TOP_SHORT_LEFT = 2;
  public static final int STYLE_TOP_LEFT = 3;
  public static final int STYLE_BOTTOM_LEFT = 4;
  public static final int STYLE_BOTTOM_RIGHT = 5;

  private final View view;

  private final ViewGroup bubble;
  private final TextView messageText; 
  private final TextView continueHint;
  final EditText nameField;
  private final TextView nameButton;
  private final ImageView arrow;
  private final int typingDelay = 100;
  private final Handler handler = new Handler();
  
  /**
   * @param fragment the calling fragment
   * @param v the view containing the mascot layout
   */
  public MascotBubbleController(final Fragment fragment, View v) {
    // Shorthand for a bubble that neither waits for a tap nor asks for a name, so the section must
    // advance through its own checks.
    this(fragment, v, false);
  }

  public MascotBubbleController(final Fragment fragment,View v, boolean requireInteraction) {
    this(fragment,v,requireInteraction,false);
  }
  
  /**
   * @param fragment the calling fragment
   * @param v the view containing the mascot layout
   * @param requireInteraction true if the player has to tap the message to continue
   * @param requiresName true if the player is asked to enter a name
   */
  public MascotBubbleController(final Fragment fragment, View v, boolean requireInteraction, boolean requiresName) {
    view = v;
    bubble = (ViewGroup) v.findViewById(R.id.mascot_bubble);
    messageText = (TextView) v.findViewById(R.id.message);
    continueHint = (TextView) v.findViewById(R.id.tapToContinue);
    nameField = (EditText) v.findViewById(R.id.nameInputText);
    nameButton = (TextView) v.findViewById(R.id.nameDoneButton);
    // The name field and button are made visible and wired only when a name is requested;
    // otherwise their visibility stays as the layout sets it.
    if (requiresName) {
      nameField.addTextChangedListener(new NameTextWatcher(this));
      nameField.setVisibility(View.VISIBLE);
      nameButton.setVisibility(View.VISIBLE);
      nameButton.setOnClickListener(new View.OnClickListener() {

        public void onClick(View button) {
          GameApplication.savePlayerName(nameField.getText().toString());
          // Each mode numbers its name section differently, so the index passed on must match: 0
          // (START_TUTORIAL, equal to TUTORIAL_NONE_NAME) with no tutorial, 1 in the short
          // tutorial, 15 (NAME) in the long one.
          final int deactivateIndex;
          if (Section.TUTORIAL_MODE_NONE==Section.tutorialMode) {
            deactivateIndex=Section.START_TUTORIAL;
          } else if (Section.TUTORIAL_MODE_SHORT==Section.tutorialMode){
            deactivateIndex=Section.TUTORIAL_SHORT_USERNAME;
          } else {
            deactivateIndex = Section.NAME;
          }
          GameApplication.tutorial().deactivate(deactivateIndex, fragment);
          // Only the name controls are hidden here; the bubble itself is hidden by
          // Section.deactivateSection through hide().
          nameField.setVisibility(View.INVISIBLE);
          nameButton.setVisibility(View.INVISIBLE);
        }
        
      });
    }
    arrow = (ImageView) v.findViewById(R.id.arrow);
    if (requireInteraction) {
      continueHint.setVisibility(View.VISIBLE);
      messageText.setOnClickListener(new View.OnClickListener() {

        public void onClick(View message) {
          GameApplication.tutorial().deactivate(fragment);
        }
      });
      messageText.setClickable(true);
    } else {
      // Without interaction the hint stays hidden and taps on the message do nothing, so the
      // section must finish through its own input checks.
      continueHint.setVisibility(View.INVISIBLE);
      messageText.setClickable(false);
    }
  }
  
  public void show(String text) {
    messageText.setText(text);
    bubble.setVisibility(View.VISIBLE);
  }
  
  public void hide() {
    // GONE rather than INVISIBLE, so the hidden bubble takes no room in the layout.
    bubble.setVisibility(View.GONE);
  }
  
  public void pointAtUsernameTextBox(){
    // findViewById returns null when the layout has no arrow view, so both arrow methods do
    // nothing for such layouts.
    if(arrow!=null){
      arrow.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.arrow_down_up));
      arrow.setVisibility(View.VISIBLE);
    }
  }
  
  public void stopPointingAtUsernameTextBox(){
    if(arrow!=null){
      arrow.setVisibility(View.INVISIBLE);
      arrow.clearAnimation();
    }
  }
}
