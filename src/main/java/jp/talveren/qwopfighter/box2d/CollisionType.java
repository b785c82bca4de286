package jp.talveren.qwopfighter.box2d;

/**
 * What a fixture is, for the contact handler: whose part, which kind, and whether it takes damage.
 */
public class CollisionType {
    public final boolean rightSide;
    public final Fighter.CollisionPart partType;
    /** A fist or a foot, which strikes but takes no damage. */
    public final boolean isInvincible;
    public final int playerId;
    public final String fixtureName;
    /**
     * The only field that can change after construction.
     */
    public boolean isDetached;

    public CollisionType(boolean rightSide, Fighter.CollisionPart partType, boolean isInvincible, int playerId,
            String fixtureName) {
        this.rightSide = rightSide;
        this.partType = partType;
        this.isInvincible = isInvincible;
        this.playerId = playerId;
        this.fixtureName = fixtureName;
    }
}
