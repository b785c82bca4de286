/*
 * Holds the scores to display, replaced whole through setScores, which also tells the list view to
 * redraw. Each row shows rank, a display name and score. The name is the metadata entry "name"
 * when present, and the score's id otherwise.
 */
package jp.talveren.leaderboard.ui;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.talveren.leaderboard.R;
import jp.talveren.leaderboard.Score;

/**
 * One row per score: rank, the entity's name from the score's metadata (its id when it has none)
 * and the score.
 */
public class ScoreListAdapter extends BaseAdapter {

    private final Fragment fragment;
    /**
     * Starts empty so getCount works before any scores arrive.
     */
    private List<Score> scores = new ArrayList<Score>();

    public ScoreListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Must run on the UI thread because it triggers a redraw. The list is kept by reference, not
     * copied.
     */
    public void setScores(List<Score> scores) {
        this.scores = scores;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public Score getItem(int position) {
        return scores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(fragment.getActivity())
                .inflate(R.layout.jp_talveren_list_item_score, parent, false);
        Score score = getItem(position);
        // Metadata may lack "name". An entry of any type is shown through toString.
        Object name = score.getMetadataMap().get("name");
        ((TextView) row.findViewById(R.id.jp_talveren_score_rank)).setText(String.valueOf(score.rank));
        ((TextView) row.findViewById(R.id.jp_talveren_score_username)).setText(name != null ? name.toString() : score.id);
        ((TextView) row.findViewById(R.id.jp_talveren_score_score)).setText(String.valueOf(score.score));
        return row;
    }
}
