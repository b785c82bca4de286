package jp.talveren.qwopfighter.dialogfragment;

import android.support.v4.app.FragmentActivity;

import jp.talveren.qwopfighter.GameActivity;

/**
 * Adds typed access to the hosting GameActivity.
 */
public abstract class GameDialogFragment extends BaseDialogFragment {
  /**
   * @return the activity that handles this GameDialogFragment, or null if it is not a GameActivity.
   */
  public GameActivity getGameActivity() {
    final FragmentActivity fragmentActivity = getActivity();
    // instanceof is false for null, so the explicit null check changes nothing.
    return fragmentActivity != null && fragmentActivity instanceof GameActivity
          ? (GameActivity)fragmentActivity
          : null;
  }
}
