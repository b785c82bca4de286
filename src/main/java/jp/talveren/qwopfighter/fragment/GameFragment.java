package jp.talveren.qwopfighter.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import jp.talveren.qwopfighter.GameActivity;

/**
 * A screen of the game, shown by GameActivity, which hands it the back key.
 */
public abstract class GameFragment extends Fragment {

    /**
     * Null when the fragment is detached or hosted by another activity.
     */
    public GameActivity getGameActivity() {
        final FragmentActivity fragmentActivity = getActivity();
        return fragmentActivity instanceof GameActivity ? (GameActivity) fragmentActivity : null;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onBackPressed() {
    }
}
