/*
 * Builds one board's score screen. It takes the board at the position in ARG_POSITION from
 * LeaderboardConfig and labels the screen with the board's name. The list first shows the scores
 * the config already holds for the board's id. It then requests scores from the server and, when
 * they arrive, hands them to the config and shows them.
 */
package jp.talveren.leaderboard.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import jp.talveren.leaderboard.ApiCallback;
import jp.talveren.leaderboard.Leaderboard;
import jp.talveren.leaderboard.R;
import jp.talveren.leaderboard.Score;
import jp.talveren.leaderboard.ui.vo.LeaderboardConfig;

/**
 * Shows the top scores of one board of LeaderboardConfig, chosen by the argument ARG_POSITION.
 */
public class ScoreListFragment extends Fragment {

    public static final String TAG = "ScoreListFragment";
    public static final String ARG_POSITION = "leaderboard_position";

    private ScoreListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jp_talveren_score_fragment, container, false);
        final LeaderboardConfig config = LeaderboardConfig.getInstance();
        final Leaderboard leaderboard = config.getLeaderboard(getArguments().getInt(ARG_POSITION));
        ((TextView) view.findViewById(R.id.jp_talveren_score_label)).setText(leaderboard.name);
        adapter = config.getScoreListAdapter(this);
        adapter.setScores(config.getScores(leaderboard.id));
        ((ListView) view.findViewById(R.id.jp_talveren_score_listview)).setAdapter(adapter);
        // Callbacks arrive on the SDK's request thread, not the UI thread, so the list update is
        // posted to the UI thread.
        leaderboard.getScores(0, 50, null, true, new ApiCallback<List<Score>>() {
            @Override
            public void onSuccess(final List<Score> data) {
                config.addScore(data, leaderboard);
                // A null activity means the fragment was detached before the answer came. The list
                // update is skipped, although the config has already taken the scores.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setScores(data);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }
        });
        return view;
    }
}
