package jp.talveren.qwopfighter.model;

/**
 * The twelve parts of a fighter's body, each a body in the fighter's RUBE file.
 */
public enum BodyPart {
    /**
     * Adding or reordering entries changes each ordinal() and the values() order.
     */
    HEAD,
    TORSO,
    LEFT_UPPERARM,
    LEFT_LOWERARM,
    RIGHT_UPPERARM,
    RIGHT_LOWERARM,
    LEFT_UPPERLEG,
    LEFT_LOWERLEG,
    RIGHT_UPPERLEG,
    RIGHT_LOWERLEG,
    LEFT_FOOT,
    RIGHT_FOOT
}
