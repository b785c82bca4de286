package jp.talveren.qwopfighter.util;

import android.content.Context;

import jp.talveren.qwopfighter.R;
import jp.talveren.qwopfighter.model.Stats;

/**
 * Names the player's rank from the record: the more wins, the higher the title.
 */
public class PlayerRankNamesUtil {
    /**
     * The wins needed for each title of R.array.player_rank_names, in the same order.
     */
    static final int[] WINS_FOR_RANK = {0, 5, 15, 30, 50, 80, 120, 200};

    private String[] rankNames;

    public void initialize(Context context) {
        rankNames = context.getResources().getStringArray(R.array.player_rank_names);
    }

    /**
     * Call initialize first. Single-player and multiplayer wins count together toward the rank.
     */
    public String getRankNameForStats(Stats.Message stats) {
        int wins = stats.getSinglePlayerWins() + stats.getMultiplayerWins();
        int rank = 0;
        // Stops at the last title, even past 200 wins, or where names or thresholds run out. For
        // example, 20 wins passes 5 and 15 but not 30, giving rank 2.
        while (rank + 1 < rankNames.length && rank + 1 < WINS_FOR_RANK.length && wins >= WINS_FOR_RANK[rank + 1]) {
            rank++;
        }
        return rankNames[rank];
    }
}
