/*
 * Announces a new rank title. The factory stores the title in the arguments, and onCreateView
 * formats it into an instruction string resource shown in the layout; back is ignored.
 */
package jp.talveren.qwopfighter.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.talveren.qwopfighter.R;

public class NewPlayerRankDialogFragment extends GameDialogFragment {
  public static String                  TAG                    =
                                                                   NewPlayerRankDialogFragment.class.getSimpleName();
  public static final String            NEW_PLAYER_RANK_TITLE  = "newPlayerRankTitle";



  /**
   * Stores the title under NEW_PLAYER_RANK_TITLE, the key that onCreateView reads.
   */
  public static NewPlayerRankDialogFragment createNewPlayerRankDialog(final String playerRankTitle) {
    final NewPlayerRankDialogFragment returnVal = new NewPlayerRankDialogFragment();
    final Bundle bundle = new Bundle();
    bundle.putString(NEW_PLAYER_RANK_TITLE, playerRankTitle);

    returnVal.setArguments(bundle);
    return returnVal;
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.new_player_rank_dialog, container, false);

    // Shown when there are no arguments or no title key; a key stored with a null value passes
    // null on instead.
    String rankTitle = "???";

    final Bundle args = getArguments();
    if (args != null && args.containsKey(NEW_PLAYER_RANK_TITLE)) {
      rankTitle = args.getString(NEW_PLAYER_RANK_TITLE);
    }

    // getString fills the resource's format argument with the title, so a title of "Novice"
    // appears where the resource's placeholder is.
    final String text = getString(R.string.new_player_title_instructions, rankTitle);

    final TextView tv = (TextView)view.findViewById(R.id.new_player_rank_title_instructions);
    tv.setText(text);

    return view;
  }

  @Override
  protected void onBackPressed() {
    // Do nothing
  }
}
