package jp.talveren.leaderboard.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.talveren.leaderboard.ApiCallback;
import jp.talveren.leaderboard.Leaderboard;
import jp.talveren.leaderboard.R;
import jp.talveren.leaderboard.ui.LeaderboardListAdapter;
import jp.talveren.leaderboard.ui.ScoreListFragment;
import jp.talveren.leaderboard.ui.vo.LeaderboardConfig;

/**
 * Lists the visible leaderboards of LeaderboardConfig with their descriptions and shows the scores
 * of the chosen one beside them.
 */
public class LeaderboardDialogFragment extends DialogFragment {

    public static final String TAG = "LeaderboardDialogFragment";

    private LeaderboardListAdapter adapter;
    private ViewGroup scoresContainer;
    private ScoreListFragment scoreListFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        LeaderboardConfig config = LeaderboardConfig.getInstance();
        // Initialised from the config each time, so values set in the config before show() take
        // effect.
        Leaderboard.initialize(config.baseUrl, config.realm, config.secret);
        // The list stays empty until the server has answered.
        config.setLeaderboards(new ArrayList<Leaderboard>());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jp_talveren_dialog_leaderboards, container, false);
        view.findViewById(R.id.jp_talveren_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        scoresContainer = (ViewGroup) view.findViewById(R.id.jp_talveren_scores_container);
        // The adapter comes from the config; it reads its boards from the config too.
        adapter = LeaderboardConfig.getInstance().getLeaderboardListAdapter(this);
        ListView list = (ListView) view.findViewById(R.id.jp_talveren_leaderboard_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                // The position is in the list of visible boards, which is what ARG_POSITION
                // indexes.
                showScores(position);
            }
        });
        loadLeaderboards();
        return view;
    }

    /**
     * Fetches the boards and keeps the visible ones, in the order they were added to the config.
     */
    private void loadLeaderboards() {
        Leaderboard.getAll(new ApiCallback<List<Leaderboard>>() {
            @Override
            public void onSuccess(List<Leaderboard> data) {
                final LeaderboardConfig config = LeaderboardConfig.getInstance();
                final ArrayList<Leaderboard> visible = new ArrayList<Leaderboard>();
                // The outer loop runs over the config's ids, so config order wins over server
                // order: config [a, b] and server [b, c, a] give [a, b]. Boards the server did not
                // return are dropped, and an id added twice to the config shows twice.
                for (String id : config.visibleLeaderboards) {
                    for (Leaderboard leaderboard : data) {
                        if (id.equals(leaderboard.id)) {
                            visible.add(leaderboard);
                        }
                    }
                }
                // The list is built on the request thread but installed and announced on the UI
                // thread, so the adapter's count never changes while the list is being laid out.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        config.setLeaderboards(visible);
                        adapter.notifyDataSetChanged();
                        // The first board is shown without a tap; with none, the score pane stays
                        // empty.
                        if (!visible.isEmpty()) {
                            showScores(0);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }
        });
    }

    /**
     * Shows the scores of the board at the given position of the list.
     */
    public void showScores(int position) {
        if (scoreListFragment != null) {
            // Only one score fragment is attached at a time.
            getFragmentManager().beginTransaction().remove(scoreListFragment).commit();
        }
        scoreListFragment = LeaderboardConfig.getInstance().getScoreListFragment();
        Bundle args = new Bundle();
        args.putInt(ScoreListFragment.ARG_POSITION, position);
        scoreListFragment.setArguments(args);
        // Support library r7 has no child fragment manager: the score fragment is added without a
        // container and its view is placed in this dialog.
        getFragmentManager().beginTransaction().add(scoreListFragment, ScoreListFragment.TAG).commit();
        // Runs the add now, so the fragment's onCreateView has run and getView is not null on the
        // next lines.
        getFragmentManager().executePendingTransactions();
        // The pane holds only the current board's scores.
        scoresContainer.removeAllViews();
        scoresContainer.addView(scoreListFragment.getView());
    }

    @Override
    public void onDestroyView() {
        // getFragmentManager is null once detached; commitAllowingStateLoss because this can run
        // after the state is saved.
        if (scoreListFragment != null && getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(scoreListFragment).commitAllowingStateLoss();
            // Cleared so a later showScores does not remove it again.
            scoreListFragment = null;
        }
        super.onDestroyView();
    }

    /** Runs the task on the UI thread while the dialog is attached; SDK callbacks come from another. */
    void runOnUiThread(Runnable task) {
        // Null once detached; the task is then dropped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }
}
