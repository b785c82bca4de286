/*
 * Shows a fixed new-challenger layout with no controls of its own. Back does not close it; code
 * can remove it with dismiss or BaseDialogFragment.dismissTopMostDialog.
 */
package jp.talveren.qwopfighter.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.talveren.qwopfighter.R;

public class NewChallengerDialogFragment extends GameDialogFragment {
  public static String                  TAG                           =
                                                                          NewChallengerDialogFragment.class.getSimpleName();

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.new_challenger_dialog, container, false);
  }

  @Override
  protected void onBackPressed() {
    // Do nothing
  }
}
