package jp.talveren.qwopfighter.util;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.controller.StatsController;

public final class StatsUtil {

    /**
     * Counts a finished round for the player.
     *
     * @param player1 whether the player is fighter 1
     * @param winner -1 for a double knock-out, 0 for a draw, else the winning fighter, 1 or 2
     * @param perfect whether the winner kept full health
     */
    public static void updateRoundStats(boolean player1, int winner, boolean perfect) {
        StatsController stats = GameApplication.statsController();
        // A double knock-out counts only as one, whatever perfect says.
        if (winner == -1) {
            stats.incrementDoubleKos();
        } else if (perfect && winner == (player1 ? 1 : 2)) {
            stats.incrementPerfectRounds();
        } else {
            stats.incrementRegularRounds();
        }
    }

    private StatsUtil() {
    }
}
