/*
 * Builds the main menu: it inflates the start layout, sets the menu background, starts the menu
 * music and wires five buttons to one shared listener. The listener switches on the clicked view's
 * id to open versus-friends, character select, leaderboard, records or a plain-text share.
 * Pressing back opens an exit-application dialog.
 */
package jp.talveren.qwopfighter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import jp.talveren.qwopfighter.GameActivity;
import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.dialogfragment.ExitDialogFragment;
import jp.talveren.qwopfighter.util.BackgroundUtil;
import jp.talveren.qwopfighter.util.TouchSoundOnClickListener;

public class StartMenuFragment extends GameFragment {
    public static final String TAG = StartMenuFragment.class.getSimpleName();
    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        contentView = inflater.inflate(R.layout.start_fragment, container, false);

        // Background image
        ImageView backgroundImg = (ImageView) contentView.findViewById(R.id.BackgroundImageView);
        BackgroundUtil.setMenuBackground(getActivity(), backgroundImg);

        View vsFriendsButton = contentView.findViewById(R.id.vs_friend_button);
        View selectCharacterButton = contentView.findViewById(R.id.select_character_button);
        View leaderBoardButton = contentView.findViewById(R.id.leader_board_button);
        View recordsButton = contentView.findViewById(R.id.records_button);
        View shareButton = contentView.findViewById(R.id.share_button);

        vsFriendsButton.setOnClickListener(clickListener);
        selectCharacterButton.setOnClickListener(clickListener);
        leaderBoardButton.setOnClickListener(clickListener);
        recordsButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);

        // The music starts whenever the view is created, not in onStart or onResume.
        GameApplication.soundManager().playMusic(getActivity(), R.raw.start_bgm);
        return contentView;
    }

    /**
     * A field initializer, so the listener is already assigned by the time onCreateView attaches
     * it to the buttons; the work is done in onClicked.
     */
    private final TouchSoundOnClickListener clickListener = new TouchSoundOnClickListener() {

        @Override
        public void onClicked(View v) {
            final GameActivity gameActivity = getGameActivity();
            // A click can arrive after the fragment has left its activity; in that case it is
            // ignored.
            if (gameActivity == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.vs_friend_button:
                    // The online state is set to offline and then to vs-friend, in that order,
                    // before the versus activity is opened.
                    GameApplication.gpgsController().setOnlineStateOffline();
                    GameApplication.gpgsController().setOnlineStateVsFriend();
                    gameActivity.showVsFriendsActivity();
                    break;
                case R.id.select_character_button:
                    gameActivity.showCharacterSelectFragment(true);
                    break;
                case R.id.leader_board_button:
                    gameActivity.showLeaderboardFragment();
                    break;
                case R.id.records_button:
                    gameActivity.showRecordsFragment();
                    break;
                case R.id.share_button:
                    shareGame();
                    break;
                // Ids that are not listed fall through to the empty default and do nothing.
                default:
            }
        }
    };

    final void shareGame() {
        final String packageName = getActivity().getPackageName();
        // The store link is built from the running package name, so it always matches the
        // installed application id.
        final String url = "https://play.google.com/store/apps/details?id=" + packageName;
        final String message = "Check out this new fighting game Flop Fu, at " + url;

        // Create the intent to show the share UI
        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.setType("text/plain");
        // ACTION_SEND with type text/plain lets the system offer the apps that accept plain text;
        // the intent is launched for a result with request code 10032.
        startActivityForResult(shareIntent, 10032);
    }

    @Override
    public void onBackPressed() {

        // Ask the user to exit the app
        FragmentManager fragmentManager = getGameActivity().getSupportFragmentManager();
        // No close listener is set on this dialog, unlike the one in PracticeFragment.
        ExitDialogFragment dialog = ExitDialogFragment.exitApplicationDialog();
        dialog.show(fragmentManager, ExitDialogFragment.TAG);
    }
}
