package jp.talveren.qwopfighter.model;

/**
 * Holds the file-level descriptor for stats.proto and the descriptor and accessor table of its
 * single message type, Message. All three are filled in from the static initializer below.
 */
final public class Stats {
    private Stats() {}

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Returns the descriptor built in the static block. It is non-null only once
     * StatsDescriptorAssigner has run, which happens during class initialization.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    /**
     * These fields are package-private so that StatsDescriptorAssigner can assign them and
     * Stats$Message can read them.
     */
    static com.google.protobuf.Descriptors.Descriptor
            internal_static_jp_talveren_qwopfighter_model_Message_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_jp_talveren_qwopfighter_model_Message_fieldAccessorTable;
    static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;

    static {
        // Serialized stats.proto, split into two parts
        String[] descriptorData = {
                "\n\013stats.proto\022\031jp.gree.qwopfighter.model\"" +
                "\326\005\n\007Message\022\022\n\nflopFuRank\030\030 \001(\t\022\"\n\024multi" +
                "playerEloRating\030\001 \001(\005:\0041500\022\023\n\013totalRoun" +
                "ds\030\002 \001(\005\022\024\n\ftotalMatches\030\003 \001(\005\022\027\n\017doubleK" +
                "nockouts\030\004 \001(\005\022\025\n\rperfectRounds\030\005 \001(\005\022\026" +
                "\n\016perfectMatches\030\006 \001(\005\022\030\n\020trainingSession" +
                "s\030\007 \001(\005\022\033\n\023singlePlayerMatches\030\010 \001(\005\022\030\n\020" +
                "singlePlayerWins\030\t \001(\005\022\032\n\022singlePlayerLo" +
                "sses\030\n \001(\005\022\031\n\021singlePlayerDraws\030\013 \001(\005\022\032\n" +
                "\022multiplayerMatches\030\014 \001(\005\022\027\n\017multiplay",
                "erWins\030\r \001(\005\022\031\n\021multiplayerLosses\030\016 \001(\005\022\030\n\020" +
                "multiplayerDraws\030\017 \001(\005\022$\n\034singlePlayerCur" +
                "rentWinStreak\030\020 \001(\005\022%\n\035singlePlayerCurren" +
                "tLossStreak\030\021 \001(\005\022$\n\034singlePlayerLongestW" +
                "inStreak\030\022 \001(\005\022%\n\035singlePlayerLongestLoss" +
                "Streak\030\023 \001(\005\022#\n\033multiplayerCurrentWinStre" +
                "ak\030\024 \001(\005\022$\n\034multiplayerCurrentLossStreak\030" +
                "\025 \001(\005\022#\n\033multiplayerLongestWinStreak\030\026 \001(" +
                "\005\022$\n\034multiplayerLongestLossStreak\030\027 \001(\005B\007" +
                "B\005Stats"
        };

        // The assigner is called back from inside internalBuildGeneratedFileFrom once the
        // descriptor is built. Only at that point do fileDescriptor and the Message fields become
        // set.
        StatsDescriptorAssigner assigner =
                new StatsDescriptorAssigner();

        // The empty dependency array means stats.proto imports no other proto files. The two
        // string parts are joined and parsed as a single serialized descriptor.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
    }
}
