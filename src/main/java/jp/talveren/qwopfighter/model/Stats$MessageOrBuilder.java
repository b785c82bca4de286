package jp.talveren.qwopfighter.model;

/**
 * Read-only view shared by Stats$Message and its builder. Each optional field has a has method
 * that reports presence, and a getter that returns the default value when the field is absent.
 */
public interface Stats$MessageOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

    // optional string flopFuRank = 24;
    /**
     * <code>optional string flopFuRank = 24;</code>
     */
    boolean hasFlopFuRank();
    /**
     * <code>optional string flopFuRank = 24;</code>
     */
    java.lang.String getFlopFuRank();
    /**
     * <code>optional string flopFuRank = 24;</code>
     */
    com.google.protobuf.ByteString
    getFlopFuRankBytes();

    // optional int32 multiplayerEloRating = 1 [default = 1500];
    /**
     * <code>optional int32 multiplayerEloRating = 1 [default = 1500];</code>
     */
    boolean hasMultiplayerEloRating();
    /**
     * <code>optional int32 multiplayerEloRating = 1 [default = 1500];</code>
     */
    int getMultiplayerEloRating();

    // optional int32 totalRounds = 2;
    /**
     * <code>optional int32 totalRounds = 2;</code>
     */
    boolean hasTotalRounds();
    /**
     * <code>optional int32 totalRounds = 2;</code>
     */
    int getTotalRounds();

    // optional int32 totalMatches = 3;
    /**
     * <code>optional int32 totalMatches = 3;</code>
     */
    boolean hasTotalMatches();
    /**
     * <code>optional int32 totalMatches = 3;</code>
     */
    int getTotalMatches();

    // optional int32 doubleKnockouts = 4;
    /**
     * <code>optional int32 doubleKnockouts = 4;</code>
     */
    boolean hasDoubleKnockouts();
    /**
     * <code>optional int32 doubleKnockouts = 4;</code>
     */
    int getDoubleKnockouts();

    // optional int32 perfectRounds = 5;
    /**
     * <code>optional int32 perfectRounds = 5;</code>
     */
    boolean hasPerfectRounds();
    /**
     * <code>optional int32 perfectRounds = 5;</code>
     */
    int getPerfectRounds();

    // optional int32 perfectMatches = 6;
    /**
     * <code>optional int32 perfectMatches = 6;</code>
     */
    boolean hasPerfectMatches();
    /**
     * <code>optional int32 perfectMatches = 6;</code>
     */
    int getPerfectMatches();

    // optional int32 trainingSessions = 7;
    /**
     * <code>optional int32 trainingSessions = 7;</code>
     */
    boolean hasTrainingSessions();
    /**
     * <code>optional int32 trainingSessions = 7;</code>
     */
    int getTrainingSessions();

    // optional int32 singlePlayerMatches = 8;
    /**
     * <code>optional int32 singlePlayerMatches = 8;</code>
     */
    boolean hasSinglePlayerMatches();
    /**
     * <code>optional int32 singlePlayerMatches = 8;</code>
     */
    int getSinglePlayerMatches();

    // optional int32 singlePlayerWins = 9;
    /**
     * <code>optional int32 singlePlayerWins = 9;</code>
     */
    boolean hasSinglePlayerWins();
    /**
     * <code>optional int32 singlePlayerWins = 9;</code>
     */
    int getSinglePlayerWins();

    // optional int32 singlePlayerLosses = 10;
    /**
     * <code>optional int32 singlePlayerLosses = 10;</code>
     */
    boolean hasSinglePlayerLosses();
    /**
     * <code>optional int32 singlePlayerLosses = 10;</code>
     */
    int getSinglePlayerLosses();

    // optional int32 singlePlayerDraws = 11;
    /**
     * <code>optional int32 singlePlayerDraws = 11;</code>
     */
    boolean hasSinglePlayerDraws();
    /**
     * <code>optional int32 singlePlayerDraws = 11;</code>
     */
    int getSinglePlayerDraws();

    // optional int32 multiplayerMatches = 12;
    /**
     * <code>optional int32 multiplayerMatches = 12;</code>
     */
    boolean hasMultiplayerMatches();
    /**
     * <code>optional int32 multiplayerMatches = 12;</code>
     */
    int getMultiplayerMatches();

    // optional int32 multiplayerWins = 13;
    /**
     * <code>optional int32 multiplayerWins = 13;</code>
     */
    boolean hasMultiplayerWins();
    /**
     * <code>optional int32 multiplayerWins = 13;</code>
     */
    int getMultiplayerWins();

    // optional int32 multiplayerLosses = 14;
    /**
     * <code>optional int32 multiplayerLosses = 14;</code>
     */
    boolean hasMultiplayerLosses();
    /**
     * <code>optional int32 multiplayerLosses = 14;</code>
     */
    int getMultiplayerLosses();

    // optional int32 multiplayerDraws = 15;
    /**
     * <code>optional int32 multiplayerDraws = 15;</code>
     */
    boolean hasMultiplayerDraws();
    /**
     * <code>optional int32 multiplayerDraws = 15;</code>
     */
    int getMultiplayerDraws();

    // optional int32 singlePlayerCurrentWinStreak = 16;
    /**
     * <code>optional int32 singlePlayerCurrentWinStreak = 16;</code>
     */
    boolean hasSinglePlayerCurrentWinStreak();
    /**
     * <code>optional int32 singlePlayerCurrentWinStreak = 16;</code>
     */
    int getSinglePlayerCurrentWinStreak();

    // optional int32 singlePlayerCurrentLossStreak = 17;
    /**
     * <code>optional int32 singlePlayerCurrentLossStreak = 17;</code>
     */
    boolean hasSinglePlayerCurrentLossStreak();
    /**
     * <code>optional int32 singlePlayerCurrentLossStreak = 17;</code>
     */
    int getSinglePlayerCurrentLossStreak();

    // optional int32 singlePlayerLongestWinStreak = 18;
    /**
     * <code>optional int32 singlePlayerLongestWinStreak = 18;</code>
     */
    boolean hasSinglePlayerLongestWinStreak();
    /**
     * <code>optional int32 singlePlayerLongestWinStreak = 18;</code>
     */
    int getSinglePlayerLongestWinStreak();

    // optional int32 singlePlayerLongestLossStreak = 19;
    /**
     * <code>optional int32 singlePlayerLongestLossStreak = 19;</code>
     */
    boolean hasSinglePlayerLongestLossStreak();
    /**
     * <code>optional int32 singlePlayerLongestLossStreak = 19;</code>
     */
    int getSinglePlayerLongestLossStreak();

    // optional int32 multiplayerCurrentWinStreak = 20;
    /**
     * <code>optional int32 multiplayerCurrentWinStreak = 20;</code>
     */
    boolean hasMultiplayerCurrentWinStreak();
    /**
     * <code>optional int32 multiplayerCurrentWinStreak = 20;</code>
     */
    int getMultiplayerCurrentWinStreak();

    // optional int32 multiplayerCurrentLossStreak = 21;
    /**
     * <code>optional int32 multiplayerCurrentLossStreak = 21;</code>
     */
    boolean hasMultiplayerCurrentLossStreak();
    /**
     * <code>optional int32 multiplayerCurrentLossStreak = 21;</code>
     */
    int getMultiplayerCurrentLossStreak();

    // optional int32 multiplayerLongestWinStreak = 22;
    /**
     * <code>optional int32 multiplayerLongestWinStreak = 22;</code>
     */
    boolean hasMultiplayerLongestWinStreak();
    /**
     * <code>optional int32 multiplayerLongestWinStreak = 22;</code>
     */
    int getMultiplayerLongestWinStreak();

    // optional int32 multiplayerLongestLossStreak = 23;
    /**
     * <code>optional int32 multiplayerLongestLossStreak = 23;</code>
     */
    boolean hasMultiplayerLongestLossStreak();
    /**
     * <code>optional int32 multiplayerLongestLossStreak = 23;</code>
     */
    int getMultiplayerLongestLossStreak();
}
