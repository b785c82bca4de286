/*
 * Holds the A/B-tested settings as public static fields marked with @Variable, each starting at a
 * default, plus the tutorial type constants a tutorialType value can hold.
 */
package jp.talveren.qwopfighter.abtest;

import com.leanplum.annotations.Variable;

/**
 * Storage class for all the values that need to be A/B tested.
 */
public class ABTestValues {

    public static final String TUTORIAL_TYPE_NONE = "TUTORIAL_TYPE_NONE";
    public static final String TUTORIAL_TYPE_SHORT = "TUTORIAL_TYPE_SHORT";
    public static final String TUTORIAL_TYPE_LONG = "TUTORIAL_TYPE_LONG";
    public static final String TUTORIAL_TYPE_UNSET = "TUTORIAL_TYPE_UNSET";
    public static final String[] DEFAULT_CHARACTER_ORDER = new String[]{"anubis", "boxer", "lucha", "femaleninja", "hipster", "karate", "astronaut", "kickboxer", "karategirl", "robot", "brawler", "matador", "militarygirl", "ninja", "punchingbag", "zombie", "evilrobot"};

    /**
     * Starts as TUTORIAL_TYPE_UNSET, which keeps the default apart from the three real tutorial
     * choices.
     */
    @Variable
    public static String tutorialType = TUTORIAL_TYPE_UNSET;

    @Variable
    public static String overallStatsHeader = "Overall Stats";

    @Variable
    public static String tutorialFighter = "ninja";

    /**
     * This is the same array object as DEFAULT_CHARACTER_ORDER, not a copy, so a write into an
     * element of one shows in the other.
     */
    @Variable
    public static String[] characterOrder = DEFAULT_CHARACTER_ORDER;
}
