/*
 * Shows the rematch question after an online fight. The factory methods store the outcome in the
 * fragment arguments, onCreateView picks the green or red title and texts from it, and a single
 * click listener serves both buttons.
 */
package jp.talveren.qwopfighter.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.talveren.qwopfighter.GameActivity;
import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.util.TouchSoundOnClickListener;

/**
 * Asks after an online fight whether to fight the same opponent again: yes starts a new fight in
 * the same room, no leaves the room for the start menu.
 */
public class RematchDialogFragment extends GameDialogFragment {
  public static final String TAG = RematchDialogFragment.class.getSimpleName();
  static final String KEY_WON = "won";

  public static RematchDialogFragment playerWon() {
    return create(true);
  }

  public static RematchDialogFragment playerLost() {
    return create(false);
  }

  /**
   * The outcome goes in the arguments Bundle rather than a field, so it survives when Android
   * recreates the fragment.
   */
  private static RematchDialogFragment create(boolean won) {
    RematchDialogFragment dialog = new RematchDialogFragment();
    Bundle arguments = new Bundle();
    arguments.putBoolean(KEY_WON, won);
    dialog.setArguments(arguments);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_rematch_exit, container, false);
    boolean won = getArguments().getBoolean(KEY_WON);
    // The layout has both a green and a red title view; only the one matching the outcome is
    // filled and made visible.
    TextView title = (TextView) view.findViewById(won ? R.id.dialog_title_green : R.id.dialog_title_red);
    title.setText(won ? R.string.rematch_won_title : R.string.rematch_lost_title);
    title.setVisibility(View.VISIBLE);
    ((TextView) view.findViewById(R.id.exit_dialog_description_text))
        .setText(won ? R.string.rematch_won_description : R.string.rematch_lost_description);
    view.findViewById(R.id.exit_dialog_button_yes).setOnClickListener(clickListener);
    // The confirmation button shares the listener but never starts a rematch, because only
    // exit_dialog_button_yes passes the id check below.
    view.findViewById(R.id.exit_dialog_confirmation_button_yes).setOnClickListener(clickListener);
    return view;
  }

  private final TouchSoundOnClickListener clickListener = new TouchSoundOnClickListener() {
    @Override
    public void onClicked(View v) {
      // The activity is read before dismiss; when none is returned, the click only closes the
      // dialog.
      GameActivity activity = getGameActivity();
      dismiss();
      if (activity == null) {
        return;
      }
      // A rematch needs the yes button and a multiplayer session that is still connected. Any
      // other case, including a dropped connection, sets the player offline and returns to the
      // start menu.
      if (v.getId() == R.id.exit_dialog_button_yes && GameApplication.gpgsController().multiplayerConnected()) {
        activity.startMultiplayerFight();
      } else {
        GameApplication.gpgsController().setOnlineStateOffline();
        activity.enableOnlineButton();
        activity.showStartMenuFragment();
      }
    }
  };

  /**
   * Back is ignored, so the dialog can only be closed with its buttons.
   */
  @Override
  protected void onBackPressed() {
  }
}
