/*
 * Receives the built file descriptor during Stats's static initializer. It stores that descriptor,
 * the first message type and a reflection accessor table in Stats's package-private static fields.
 */
package jp.talveren.qwopfighter.model;

final class StatsDescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
        // Must run first, because the next line reads it back through Stats.getDescriptor.
        Stats.fileDescriptor = root;
        Stats.internal_static_jp_talveren_qwopfighter_model_Message_descriptor = Stats.getDescriptor().getMessageTypes().get(0);
        // Maps the 24 fields, in descriptor order, to the camel-case names used to find the hasX,
        // getX and setX methods by reflection.
        Stats.internal_static_jp_talveren_qwopfighter_model_Message_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(Stats.internal_static_jp_talveren_qwopfighter_model_Message_descriptor,
                new String[] { "FlopFuRank", "MultiplayerEloRating", "TotalRounds", "TotalMatches", "DoubleKnockouts", "PerfectRounds", "PerfectMatches", "TrainingSessions", "SinglePlayerMatches", "SinglePlayerWins", "SinglePlayerLosses", "SinglePlayerDraws", "MultiplayerMatches", "MultiplayerWins", "MultiplayerLosses", "MultiplayerDraws", "SinglePlayerCurrentWinStreak", "SinglePlayerCurrentLossStreak", "SinglePlayerLongestWinStreak", "SinglePlayerLongestLossStreak", "MultiplayerCurrentWinStreak", "MultiplayerCurrentLossStreak", "MultiplayerLongestWinStreak", "MultiplayerLongestLossStreak", });
        return null;
    }
}
