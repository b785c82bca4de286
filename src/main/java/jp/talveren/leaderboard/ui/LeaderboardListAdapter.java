/*
 * Backs the dialog's board list with LeaderboardConfig's current boards. When the config's list
 * changes, the dialog calls notifyDataSetChanged to redraw. Each row shows a board's name and
 * description.
 */
package jp.talveren.leaderboard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import jp.talveren.leaderboard.Leaderboard;
import jp.talveren.leaderboard.R;
import jp.talveren.leaderboard.ui.dialog.LeaderboardDialogFragment;
import jp.talveren.leaderboard.ui.vo.LeaderboardConfig;

/**
 * One row per board of LeaderboardConfig: its name and the description it was added with.
 */
public class LeaderboardListAdapter extends BaseAdapter {

    /**
     * Gives the activity used to inflate new rows.
     */
    private final LeaderboardDialogFragment dialog;

    public LeaderboardListAdapter(LeaderboardDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return LeaderboardConfig.getInstance().getNumLeaderboards();
    }

    @Override
    public Leaderboard getItem(int position) {
        return LeaderboardConfig.getInstance().getLeaderboard(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; a row is inflated only when none is given.
        View row = convertView != null ? convertView : LayoutInflater.from(dialog.getActivity())
                .inflate(R.layout.jp_talveren_list_item_leaderboard, parent, false);
        LeaderboardConfig config = LeaderboardConfig.getInstance();
        // The description is found by the board's id in visibleLeaderboards, not by row position,
        // because boards missing from the server's answer are left out. With ids a, b, c and no b
        // fetched, row 1 shows c and reads description 2.
        Leaderboard leaderboard = getItem(position);
        ((TextView) row.findViewById(R.id.jp_talveren_leaderboard_name)).setText(leaderboard.name);
        ((TextView) row.findViewById(R.id.jp_talveren_description_text))
                .setText(config.getLeaderboardDescription(config.visibleLeaderboards.indexOf(leaderboard.id)));
        return row;
    }
}
