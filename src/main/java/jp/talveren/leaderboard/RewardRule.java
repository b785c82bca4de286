package jp.talveren.leaderboard;

import java.util.Date;
import java.util.List;

/**
 * Holds a rule that grants its rewards to entities whose rank falls between startRank and endRank.
 */
public final class RewardRule {
    /**
     * The primary key of this reward rule.
     */
    public long id;

    /**
     * The ID of the leaderboard.
     */
    public String leaderboardId;

    /**
     * The ID of the game.
     */
    public String gameId;

    /**
     * The time that this reward rule was created.
     */
    public Date createdAt;

    /**
     * The last time this reward rule was updated.
     */
    public Date updatedAt;

    /**
     * The smallest rank that qualifies for this reward rule.
     */
    public long startRank;

    /**
     * The greatest rank that qualifies for this reward rule.
     */
    public long endRank;

    /**
     * The list of rewards associated with this ranking.
     */
    public List<Reward> rewards;

}
