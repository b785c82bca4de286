package jp.talveren.leaderboard;

import java.util.Date;

/**
 * Holds one reward returned for an entity on a leaderboard; the fields are filled from the
 * response by the JSON mapper.
 */
public final class Reward {
    /**
     * The primary key of this reward.
     */
    public long id;

    /**
     * The time that this reward was created.
     */
    public Date createdAt;

    /**
     * The last time this reward was updated.
     */
    public Date updatedAt;

    /**
     * Whether the reward was propagated up the entity hierarchy.
     */
    public boolean propagateUp;

    /**
     * The type of the reward.
     */
    public String type;

    /**
     * The number to add to the player's account.
     */
    public long amount;

    /**
     * The external identifier of the reward.
     */
    public String rewardId;


    /**
     * The external name of the reward.
     */
    public String rewardName;

}
