/*
 * A confirmation dialog that either returns to the start menu or finishes the activity, the choice
 * set by a string resource id in its arguments. One click listener serves both buttons. One button
 * cancels and informs an optional CancelListener; the other runs the chosen exit and then
 * dismisses.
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
import jp.talveren.qwopfighter.controller.gpgs.GPGSController;
import jp.talveren.qwopfighter.util.TouchSoundOnClickListener;

public class ExitDialogFragment extends GameDialogFragment {
  public static final String TAG                   =
                                                       ExitDialogFragment.class.getSimpleName();
  public static final String         KEY_DESCRIPTION_ID = "descriptionId";

  public static interface CancelListener {
    void onCancel();
  }

  /**
   * Also picks the action: only the main-menu string leads to exitToMainMenu, and any other id
   * exits the application.
   */
  int                                   descriptionId;
  private CancelListener                cancelListener;

  private final TouchSoundOnClickListener clickListener = new TouchSoundOnClickListener() {
    @Override
    public void onClicked(final View v) {
      // Only the two buttons wired in onCreateView use this listener, so the default branch is
      // reached only from exit_dialog_button_yes.
      switch (v.getId()) {
        case R.id.exit_dialog_confirmation_button_yes:
          cancel();
          break;
        default:
          if (descriptionId == R.string.exit_dialog_description_exit_to_main_menu) {
            exitToMainMenu();
          } else {
            exitApplication();
          }
          dismiss();
      }
    }
  };

  /**
   * The two factories differ only in the description id stored under KEY_DESCRIPTION_ID, which
   * onCreate reads back.
   */
  public static ExitDialogFragment exitToMainMenuDialog() {
    final ExitDialogFragment returnVal = new ExitDialogFragment();
    final Bundle newBundle = new Bundle();
    newBundle.putInt(KEY_DESCRIPTION_ID, R.string.exit_dialog_description_exit_to_main_menu);
    returnVal.setArguments(newBundle);

    return returnVal;
  }

  public static ExitDialogFragment exitApplicationDialog() {
    final ExitDialogFragment returnVal = new ExitDialogFragment();
    final Bundle newBundle = new Bundle();
    newBundle.putInt(KEY_DESCRIPTION_ID, R.string.exit_dialog_description_exit_application);
    returnVal.setArguments(newBundle);

    return returnVal;
  }


  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Bundle argBundle = getArguments();
    // Missing arguments or a missing key fall back to the exit-application text and action.
    if (argBundle != null && argBundle.containsKey(KEY_DESCRIPTION_ID)) {
      descriptionId = argBundle.getInt(KEY_DESCRIPTION_ID);
    } else {
      descriptionId = R.string.exit_dialog_description_exit_application;
    }
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_rematch_exit, container, false);

    TextView description = (TextView)view.findViewById(R.id.exit_dialog_description_text);
    description.setText(descriptionId);

    view.findViewById(R.id.exit_dialog_button_yes)
        .setOnClickListener(clickListener);
    view.findViewById(R.id.exit_dialog_confirmation_button_yes)
        .setOnClickListener(clickListener);


    return view;
  }

  /**
   * Back goes through cancel rather than a bare dismiss, so the CancelListener is told.
   */
  @Override
  protected void onBackPressed() {
    cancel();
  }

  /**
   * Holds a single listener; a second call replaces the first.
   */
  public void setOnCloseListener(final CancelListener listener) {
    cancelListener = listener;
  }

  final void cancel() {
    if (cancelListener != null) {
      cancelListener.onCancel();
    }
    dismiss();
  }

  final void exitToMainMenu() {
    getGameActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        final GPGSController controller = GameApplication.gpgsController();
        final GameActivity gameActivity = getGameActivity();

        // Leaving while a multiplayer session is connected counts as a loss only when the fight
        // screen is showing, and it always sets the online state to offline. The menu is restored
        // in both cases.
        if (controller.multiplayerConnected()) {
          if (gameActivity.isFightFragmentVisible()) {
            GameApplication.statsController().incrementLosses();
          }
          controller.setOnlineStateOffline();
        }

        gameActivity.enableOnlineButton();
        gameActivity.stopPointingAtOnlineButton();
        gameActivity.showStartMenuFragment();
      }
    });
  }

  /**
   * The activity reference is taken on the calling thread; finishing and dismissing happen later
   * on the UI thread.
   */
  final void exitApplication() {
    final GameActivity gameActivity = getGameActivity();
    gameActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
        gameActivity.finish();
        dismiss();
      }
    });
  }
}
