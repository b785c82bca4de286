/*
 * Holds the player's statistics in a mutable protobuf Stats.Message builder. getStats builds a
 * snapshot from it, and setStats replaces it from bytes. Wins, losses and draws go to either the
 * multiplayer or the single-player counters, depending on whether a multiplayer fight is in
 * progress at call time. They adjust the matching streaks and then count one match. The round
 * methods count rounds separately, and the rank title is computed from a built snapshot and
 * written back into the builder.
 */
package jp.talveren.qwopfighter.controller;

import com.google.protobuf.InvalidProtocolBufferException;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.model.Stats;
import jp.talveren.qwopfighter.util.PlayerRankNamesUtil;

public class StatsController {

    /**
     * Starting from the default instance gives every counter its protobuf default of zero.
     */
    private Stats.Message.Builder statsBuilder = Stats.Message.getDefaultInstance().toBuilder();
    private PlayerRankNamesUtil rankNames = new PlayerRankNamesUtil();
    private String lastRankTitle;

    public StatsController() {
        // GameApplication's context must be available before a controller is constructed.
        rankNames.initialize(GameApplication.getContext());
        updatePlayerRankTitle();
    }

    public Stats.Message getStats() {
        return statsBuilder.build();
    }

    public void setStats(byte[] statsByteArray) {
        try {
            // On a parse failure the previous builder and rank title are kept.
            statsBuilder = Stats.Message.parseFrom(statsByteArray).toBuilder();
            updatePlayerRankTitle();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public String getPlayerRankTitleFromLastUpdate() {
        // Returns the title from the last updatePlayerRankTitle call; later increments do not
        // change it until that method is called again.
        return lastRankTitle;
    }

    /**
     * This needs to be called before playerRankTitle is read, as the function won't cache
     */
    public void updatePlayerRankTitle() {
        // Builds a snapshot of the current counters to compute the title, then stores it in the
        // builder so the next getStats carries it.
        String currentRankTitle = rankNames.getRankNameForStats(getStats());
        statsBuilder.setFlopFuRank(currentRankTitle);
        lastRankTitle = currentRankTitle;
    }

    /**
     * Sets the multiplayer elo rating
     */
    public void setMultiplayerEloRating(int multiplayerEloRating) {
        // Overwrites the rating and does not touch any streak or match counter.
        statsBuilder.setMultiplayerEloRating(multiplayerEloRating);
    }

    private void recordMatch() {
        int totalMatches = statsBuilder.getTotalMatches();
        statsBuilder.setTotalMatches(totalMatches + 1);

        // The mode is read when the result is recorded, so the multiplayer flag must still reflect
        // the finished fight at that moment.
        if (GameApplication.gpgsController().isInMultiplayerFight()) {
            int multiplayerMatches = statsBuilder.getMultiplayerMatches();
            statsBuilder.setMultiplayerMatches(multiplayerMatches + 1);
        } else {
            int singlePlayerMatches = statsBuilder.getSinglePlayerMatches();
            statsBuilder.setSinglePlayerMatches(singlePlayerMatches + 1);
        }
    }

    /**
     * Call this after a training match is completed
     */
    public void incrementTrainingSessions() {
        int trainingSessions = statsBuilder.getTrainingSessions();
        statsBuilder.setTrainingSessions(trainingSessions + 1);
    }

    /**
     * Call this after a win is received
     */
    public void incrementWins() {
        // A win extends the win streak of the current mode and clears that mode's loss streak; the
        // other mode's streaks stay as they are.
        if (GameApplication.gpgsController().isInMultiplayerFight()) {
            int multiplayerWins = statsBuilder.getMultiplayerWins();
            statsBuilder.setMultiplayerWins(multiplayerWins + 1);
            updateMultiplayerWinStreak();
            resetMultiplayerLossStreak();
        } else {
            int singlePlayerWins = statsBuilder.getSinglePlayerWins();
            statsBuilder.setSinglePlayerWins(singlePlayerWins + 1);
            updateSinglePlayerWinStreak();
            resetSinglePlayerLossStreak();
        }
        // Called last by each result method, so total matches grows by exactly one per win, loss
        // or draw.
        recordMatch();
    }

    /**
     * Call this after a loss is received
     */
    public void incrementLosses() {
        if (GameApplication.gpgsController().isInMultiplayerFight()) {
            int multiplayerLosses = statsBuilder.getMultiplayerLosses();
            statsBuilder.setMultiplayerLosses(multiplayerLosses + 1);
            updateMultiplayerLossStreak();
            resetMultiplayerWinStreak();
        } else {
            int singlePlayerLosses = statsBuilder.getSinglePlayerLosses();
            statsBuilder.setSinglePlayerLosses(singlePlayerLosses + 1);
            updateSinglePlayerLossStreak();
            resetSinglePlayerWinStreak();
        }
        recordMatch();
    }

    /**
     * Call this after a draw is received
     */
    public void incrementDraws() {
        // A draw clears both streaks of the current mode and extends neither.
        if (GameApplication.gpgsController().isInMultiplayerFight()) {
            int multiplayerDraws = statsBuilder.getMultiplayerDraws();
            statsBuilder.setMultiplayerDraws(multiplayerDraws + 1);
            resetMultiplayerWinStreak();
            resetMultiplayerLossStreak();
        } else {
            int singlePlayerDraws = statsBuilder.getSinglePlayerDraws();
            statsBuilder.setSinglePlayerDraws(singlePlayerDraws + 1);
            resetSinglePlayerWinStreak();
            resetSinglePlayerLossStreak();
        }
        recordMatch();
    }

    /**
     * Rounds are counted apart from matches; training sessions and perfect matches change neither
     * total.
     */
    private void recordRound() {
        int totalRounds = statsBuilder.getTotalRounds();
        statsBuilder.setTotalRounds(totalRounds + 1);
    }

    /**
     * Call this when the round ends in a double KO
     */
    public void incrementDoubleKos() {
        int doubleKnockouts = statsBuilder.getDoubleKnockouts();
        statsBuilder.setDoubleKnockouts(doubleKnockouts + 1);
        // Total rounds equals double KOs plus perfect rounds plus regular rounds only if exactly
        // one of these three methods is called per round.
        recordRound();
    }

    /**
     * Call this when a player takes no damage
     */
    public void incrementPerfectRounds() {
        int perfectRounds = statsBuilder.getPerfectRounds();
        statsBuilder.setPerfectRounds(perfectRounds + 1);
        recordRound();
    }

    /**
     * Call this when a round ends that was neither a perfect round nor a double KO
     */
    public void incrementRegularRounds() {
        // only total rounds needs to be incremented
        recordRound();
    }

    /**
     * Call this when a match was won by taking no damage
     */
    public void incrementPerfectMatches() {
        int perfectMatches = statsBuilder.getPerfectMatches();
        // Does not call recordMatch; the match itself is counted by the matching win method.
        statsBuilder.setPerfectMatches(perfectMatches + 1);
    }

    private void updateMultiplayerWinStreak() {
        int newWinStreak = statsBuilder.getMultiplayerCurrentWinStreak() + 1;
        statsBuilder.setMultiplayerCurrentWinStreak(newWinStreak);
        // With current 3 and longest 3, a win gives current 4 and longest 4; with current 1 and
        // longest 5, it gives current 2 and longest stays 5.
        if (newWinStreak > statsBuilder.getMultiplayerLongestWinStreak()) {
            statsBuilder.setMultiplayerLongestWinStreak(newWinStreak);
        }
    }

    private void resetMultiplayerWinStreak() {
        statsBuilder.setMultiplayerCurrentWinStreak(0);
    }

    private void updateMultiplayerLossStreak() {
        int newLossStreak = statsBuilder.getMultiplayerCurrentLossStreak() + 1;
        statsBuilder.setMultiplayerCurrentLossStreak(newLossStreak);
        if (newLossStreak > statsBuilder.getMultiplayerLongestLossStreak()) {
            statsBuilder.setMultiplayerLongestLossStreak(newLossStreak);
        }
    }

    private void resetMultiplayerLossStreak() {
        statsBuilder.setMultiplayerCurrentLossStreak(0);
    }

    private void updateSinglePlayerWinStreak() {
        int newWinStreak = statsBuilder.getSinglePlayerCurrentWinStreak() + 1;
        statsBuilder.setSinglePlayerCurrentWinStreak(newWinStreak);
        if (newWinStreak > statsBuilder.getSinglePlayerLongestWinStreak()) {
            statsBuilder.setSinglePlayerLongestWinStreak(newWinStreak);
        }
    }

    private void resetSinglePlayerWinStreak() {
        statsBuilder.setSinglePlayerCurrentWinStreak(0);
    }

    private void updateSinglePlayerLossStreak() {
        int newLossStreak = statsBuilder.getSinglePlayerCurrentLossStreak() + 1;
        statsBuilder.setSinglePlayerCurrentLossStreak(newLossStreak);
        if (newLossStreak > statsBuilder.getSinglePlayerLongestLossStreak()) {
            statsBuilder.setSinglePlayerLongestLossStreak(newLossStreak);
        }
    }

    private void resetSinglePlayerLossStreak() {
        statsBuilder.setSinglePlayerCurrentLossStreak(0);
    }
}
