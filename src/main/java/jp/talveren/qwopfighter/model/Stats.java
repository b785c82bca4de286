/*
 * Defines a statistics record as a protocol buffer message with one optional string and
 * twenty-three optional int32 fields, and supports parsing, size computation, serialization and
 * building it. The outer class's static initializer builds the file descriptor from embedded
 * serialized data. Through StatsDescriptorAssigner, it stores the message descriptor and a
 * reflection accessor table in package-private static fields that Message and Builder read.
 * MessageParser turns bytes into a Message through Message's parsing constructor. A Builder
 * collects values and copies them into a new Message in buildPartial. Both types track which
 * fields are present with one bit per field in an int named bitField0_, and only fields whose bit
 * is set are serialized.
 */
package jp.talveren.qwopfighter.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Holds the file-level descriptor state and the nested Message, Builder and parser types. It is
 * never instantiated, because its only constructor is private.
 */
final public class Stats {
    private Stats() {}

    /**
     * Adds nothing to the given registry, because the body is empty.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Returns the descriptor built by the static initializer below. StatsDescriptorAssigner sets
     * this field during that initializer, so a call made after class initialization finishes gets
     * a non-null value.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    /**
     * These fields are package-private so that StatsDescriptorAssigner can assign them and
     * Stats.Message can read them.
     */
    static com.google.protobuf.Descriptors.Descriptor
            internal_static_jp_talveren_qwopfighter_model_Message_descriptor;
    /**
     * Built by StatsDescriptorAssigner from the message descriptor and the list of camel-case
     * field names. Message and Builder call ensureFieldAccessorsInitialized on it before any
     * reflective access.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_jp_talveren_qwopfighter_model_Message_fieldAccessorTable;
    /**
     * Assigned first in the assigner callback, because the assigner then reads it back through
     * getDescriptor to find the message descriptor.
     */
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

        // internalBuildGeneratedFileFrom calls the assigner back with the finished file
        // descriptor. The assigner then writes that descriptor, the derived message descriptor and
        // the accessor table into the static fields above.
        StatsDescriptorAssigner assigner =
                new StatsDescriptorAssigner();

        // Joins the two string parts and parses them as a serialized file descriptor that depends
        // on no other files, as the empty array shows. It then hands the result to the assigner,
        // so the static descriptor fields are set by the time this block ends.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
    }

/**
 * Immutable message value. Its fields are written only by the parsing constructor, by initFields
 * and by Builder.buildPartial before the message is returned, and the memoized size and
 * initialization flags depend on that. Absent fields read as their defaults: 1500 for
 * multiplayerEloRating, the empty string for flopFuRank and 0 for the other int32 fields.
 */
public  static final class Message extends GeneratedMessage
        implements Stats.MessageOrBuilder {
    /**
     * Holds fields seen on the wire whose tags this message does not recognize. They are kept so
     * that writeTo and getSerializedSize include them again, and a parse followed by a write does
     * not drop them.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Used by Builder.buildPartial. Only the builder's unknown fields are taken here; buildPartial
     * assigns the field values and presence bits afterwards.
     */
    private Message(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the shared default instance. The field values stay at Java's zero or null
     * until the static block further down runs initFields on it.
     */
    private Message(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared instance with no presence bits set, so every has method returns false and every
     * getter returns its default.
     */
    public static Message getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same shared instance as the static getDefaultInstance, so all messages of this
     * type report one default object.
     */
    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream. Each recognized tag sets its field's presence bit and
     * stores the value. When a field appears twice, the later read overwrites the earlier one, so
     * the last value wins. Unrecognized tags are collected into unknownFields.
     */
    private Message(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are filled in before any input is read, so fields missing from the input still
        // read as 1500, the empty string or 0 instead of Java's zero or null.
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by three, ORed with the wire type. For
                // example, field 2 as a varint (type 0) is 2 << 3 = 16, and field 24 as a
                // length-delimited value (type 2) is 192 + 2 = 194.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is exhausted, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false when it meets an end-group tag, which
                        // also ends this message. A known field number sent with a different wire
                        // type also lands here. For example, field 1 sent length-delimited has tag
                        // 10, not 8, so it is stored as an unknown field and not read as the Elo
                        // rating.
                        if (!this.parseUnknownField(input,unknownFieldsBuilder,extensionRegistry,tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8:
                        // Field 1 uses bit 0x2 rather than 0x1, because bit 0x1 belongs to
                        // flopFuRank. Field n from 1 to 23 takes bit 1 << n, so field 1 gives 0x2
                        // and field 23 gives 0x00800000.
                        bitField0_ |= 0x00000002;
                        // readInt32 reads a varint and keeps its low 32 bits, so a negative value
                        // written as a ten-byte varint comes back as the same negative int.
                        multiplayerEloRating_ = input.readInt32();
                        break;
                    case 16:
                        bitField0_ |= 0x00000004;
                        totalRounds_ = input.readInt32();
                        break;
                    case 24:
                        bitField0_ |= 0x00000008;
                        totalMatches_ = input.readInt32();
                        break;
                    case 32:
                        bitField0_ |= 0x00000010;
                        doubleKnockouts_ = input.readInt32();
                        break;
                    case 40:
                        bitField0_ |= 0x00000020;
                        perfectRounds_ = input.readInt32();
                        break;
                    case 48:
                        bitField0_ |= 0x00000040;
                        perfectMatches_ = input.readInt32();
                        break;
                    case 56:
                        bitField0_ |= 0x00000080;
                        trainingSessions_ = input.readInt32();
                        break;
                    case 64:
                        bitField0_ |= 0x00000100;
                        singlePlayerMatches_ = input.readInt32();
                        break;
                    case 72:
                        bitField0_ |= 0x00000200;
                        singlePlayerWins_ = input.readInt32();
                        break;
                    case 80:
                        bitField0_ |= 0x00000400;
                        singlePlayerLosses_ = input.readInt32();
                        break;
                    case 88:
                        bitField0_ |= 0x00000800;
                        singlePlayerDraws_ = input.readInt32();
                        break;
                    case 96:
                        bitField0_ |= 0x00001000;
                        multiplayerMatches_ = input.readInt32();
                        break;
                    case 104:
                        bitField0_ |= 0x00002000;
                        multiplayerWins_ = input.readInt32();
                        break;
                    case 112:
                        bitField0_ |= 0x00004000;
                        multiplayerLosses_ = input.readInt32();
                        break;
                    case 120:
                        bitField0_ |= 0x00008000;
                        multiplayerDraws_ = input.readInt32();
                        break;
                    // From field 16 on, the tag value is 128 or more and occupies two varint bytes
                    // on the wire. readTag has already decoded it, so the switch only compares the
                    // number.
                    case 128:
                        bitField0_ |= 0x00010000;
                        singlePlayerCurrentWinStreak_ = input.readInt32();
                        break;
                    case 136:
                        bitField0_ |= 0x00020000;
                        singlePlayerCurrentLossStreak_ = input.readInt32();
                        break;
                    case 144:
                        bitField0_ |= 0x00040000;
                        singlePlayerLongestWinStreak_ = input.readInt32();
                        break;
                    case 152:
                        bitField0_ |= 0x00080000;
                        singlePlayerLongestLossStreak_ = input.readInt32();
                        break;
                    case 160:
                        bitField0_ |= 0x00100000;
                        multiplayerCurrentWinStreak_ = input.readInt32();
                        break;
                    case 168:
                        bitField0_ |= 0x00200000;
                        multiplayerCurrentLossStreak_ = input.readInt32();
                        break;
                    case 176:
                        bitField0_ |= 0x00400000;
                        multiplayerLongestWinStreak_ = input.readInt32();
                        break;
                    case 184:
                        bitField0_ |= 0x00800000;
                        multiplayerLongestLossStreak_ = input.readInt32();
                        break;
                    // Field 24 is the only length-delimited field, and its tag 194 is the only tag
                    // here with wire type 2.
                    case 194: {
                        bitField0_ |= 0x00000001;
                        // The string is stored as raw bytes and not checked for UTF-8 here.
                        // getFlopFuRank decodes it later, the first time it is asked for.
                        flopFuRank_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped, so callers only ever see
            // InvalidProtocolBufferException, again with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so a partial message handed out through the
            // exception still carries the unknown fields read so far.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the message descriptor that StatsDescriptorAssigner stored. Builder.getDescriptor
     * returns the same object.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Stats.internal_static_jp_talveren_qwopfighter_model_Message_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to the Message and Builder classes the
        // first time it is called, and later calls return the same table.
        return Stats.internal_static_jp_talveren_qwopfighter_model_Message_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message.class, Message.Builder.class);
    }

    /**
     * Shared parser used by each static parseFrom and parseDelimitedFrom method, and by
     * Builder.mergeFrom when it reads a stream.
     */
    public static Parser<Message> PARSER =
            new MessageParser();

    /**
     * Created with the no-init constructor. It must be declared before the static block below,
     * which fills in its defaults.
     */
    private static final Message defaultInstance = new Message(true);

    static {
        // Without this call, the default instance would report 0 for the Elo rating and null for
        // flopFuRank instead of 1500 and the empty string.
        defaultInstance.initFields();
    }

    /**
     * Returns the shared PARSER, so the reflective and the static parsing paths run the same
     * constructor.
     */
    public Parser<Message> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: bit 0 (0x1) is flopFuRank, and bit n is field n for fields 1 to 23. Bits 24
     * and above are never set. Only the parsing constructor and Builder.buildPartial write this
     * value.
     */
    int bitField0_;
    // optional string flopFuRank = 24;
    public static final int FLOPFURANK_FIELD_NUMBER = 24;
    /**
     * Holds either a String or a ByteString. Parsing stores bytes, the builder may pass along
     * either form, and the two accessors below swap it for whichever form they produce.
     */
    Object flopFuRank_;
    /**
     * <code>optional string flopFuRank = 24;</code>
     */
    public boolean hasFlopFuRank() {
        // Presence is tracked apart from the value. A message parsed with an empty string in field
        // 24 returns true here, even though getFlopFuRank then returns the same text as the
        // default.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string flopFuRank = 24;</code>
     */
    public java.lang.String getFlopFuRank() {
        // Returns the cached String directly. Otherwise it decodes the stored bytes and, when they
        // are valid, caches the String for later calls.
        Object ref = flopFuRank_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the
            // original bytes are kept, so getFlopFuRankBytes and writeTo still produce the input
            // bytes. They do not re-encode the replacement characters that toStringUtf8
            // substitutes.
            if (bs.isValidUtf8()) {
                flopFuRank_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string flopFuRank = 24;</code>
     */
    public com.google.protobuf.ByteString
    getFlopFuRankBytes() {
        Object ref = flopFuRank_;
        if (ref instanceof java.lang.String) {
            // Encodes the String as UTF-8 and caches the result in the field. getSerializedSize
            // and writeTo both call this method, so the string is encoded only once across them.
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            flopFuRank_ = b;
            return b;
        } else {
            // Already bytes: returned as stored, including bytes that are not valid UTF-8.
            return (com.google.protobuf.ByteString) ref;
        }
    }

    // optional int32 multiplayerEloRating = 1 [default = 1500];
    public static final int MULTIPLAYERELORATING_FIELD_NUMBER = 1;
    /**
     * Field 1 uses bit 0x2 and wire tag 8. initFields sets it to 1500, so getMultiplayerEloRating
     * returns 1500 whenever hasMultiplayerEloRating is false.
     */
    int multiplayerEloRating_;
    /**
     * <code>optional int32 multiplayerEloRating = 1 [default = 1500];</code>
     */
    public boolean hasMultiplayerEloRating() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 multiplayerEloRating = 1 [default = 1500];</code>
     */
    public int getMultiplayerEloRating() {
        // Returns the stored value without checking presence. The 1500 seen for an absent field
        // comes from initFields, not from this method.
        return multiplayerEloRating_;
    }

    // optional int32 totalRounds = 2;
    public static final int TOTALROUNDS_FIELD_NUMBER = 2;
    /**
     * Field 2 uses bit 0x4 and wire tag 16, and reads 0 when absent.
     */
    int totalRounds_;
    /**
     * <code>optional int32 totalRounds = 2;</code>
     */
    public boolean hasTotalRounds() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 totalRounds = 2;</code>
     */
    public int getTotalRounds() {
        // A returned 0 can mean either absent or an explicit 0 on the wire. Only hasTotalRounds
        // tells the two apart.
        return totalRounds_;
    }

    // optional int32 totalMatches = 3;
    public static final int TOTALMATCHES_FIELD_NUMBER = 3;
    /**
     * Field 3 uses bit 0x8 and wire tag 24.
     */
    int totalMatches_;
    /**
     * <code>optional int32 totalMatches = 3;</code>
     */
    public boolean hasTotalMatches() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 totalMatches = 3;</code>
     */
    public int getTotalMatches() {
        return totalMatches_;
    }

    // optional int32 doubleKnockouts = 4;
    public static final int DOUBLEKNOCKOUTS_FIELD_NUMBER = 4;
    /**
     * Field 4 uses bit 0x10 and wire tag 32.
     */
    int doubleKnockouts_;
    /**
     * <code>optional int32 doubleKnockouts = 4;</code>
     */
    public boolean hasDoubleKnockouts() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 doubleKnockouts = 4;</code>
     */
    public int getDoubleKnockouts() {
        return doubleKnockouts_;
    }

    // optional int32 perfectRounds = 5;
    public static final int PERFECTROUNDS_FIELD_NUMBER = 5;
    /**
     * Field 5 uses bit 0x20 and wire tag 40.
     */
    int perfectRounds_;
    /**
     * <code>optional int32 perfectRounds = 5;</code>
     */
    public boolean hasPerfectRounds() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 perfectRounds = 5;</code>
     */
    public int getPerfectRounds() {
        return perfectRounds_;
    }

    // optional int32 perfectMatches = 6;
    public static final int PERFECTMATCHES_FIELD_NUMBER = 6;
    /**
     * Field 6 uses bit 0x40 and wire tag 48.
     */
    int perfectMatches_;
    /**
     * <code>optional int32 perfectMatches = 6;</code>
     */
    public boolean hasPerfectMatches() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 perfectMatches = 6;</code>
     */
    public int getPerfectMatches() {
        return perfectMatches_;
    }

    // optional int32 trainingSessions = 7;
    public static final int TRAININGSESSIONS_FIELD_NUMBER = 7;
    /**
     * Field 7 uses bit 0x80 and wire tag 56.
     */
    int trainingSessions_;
    /**
     * <code>optional int32 trainingSessions = 7;</code>
     */
    public boolean hasTrainingSessions() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 trainingSessions = 7;</code>
     */
    public int getTrainingSessions() {
        return trainingSessions_;
    }

    // optional int32 singlePlayerMatches = 8;
    public static final int SINGLEPLAYERMATCHES_FIELD_NUMBER = 8;
    /**
     * Field 8 uses bit 0x100 and wire tag 64.
     */
    int singlePlayerMatches_;
    /**
     * <code>optional int32 singlePlayerMatches = 8;</code>
     */
    public boolean hasSinglePlayerMatches() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 singlePlayerMatches = 8;</code>
     */
    public int getSinglePlayerMatches() {
        return singlePlayerMatches_;
    }

    // optional int32 singlePlayerWins = 9;
    public static final int SINGLEPLAYERWINS_FIELD_NUMBER = 9;
    /**
     * Field 9 uses bit 0x200 and wire tag 72.
     */
    int singlePlayerWins_;
    /**
     * <code>optional int32 singlePlayerWins = 9;</code>
     */
    public boolean hasSinglePlayerWins() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int32 singlePlayerWins = 9;</code>
     */
    public int getSinglePlayerWins() {
        return singlePlayerWins_;
    }

    // optional int32 singlePlayerLosses = 10;
    public static final int SINGLEPLAYERLOSSES_FIELD_NUMBER = 10;
    /**
     * Field 10 uses bit 0x400 and wire tag 80.
     */
    int singlePlayerLosses_;
    /**
     * <code>optional int32 singlePlayerLosses = 10;</code>
     */
    public boolean hasSinglePlayerLosses() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int32 singlePlayerLosses = 10;</code>
     */
    public int getSinglePlayerLosses() {
        return singlePlayerLosses_;
    }

    // optional int32 singlePlayerDraws = 11;
    public static final int SINGLEPLAYERDRAWS_FIELD_NUMBER = 11;
    /**
     * Field 11 uses bit 0x800 and wire tag 88.
     */
    int singlePlayerDraws_;
    /**
     * <code>optional int32 singlePlayerDraws = 11;</code>
     */
    public boolean hasSinglePlayerDraws() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional int32 singlePlayerDraws = 11;</code>
     */
    public int getSinglePlayerDraws() {
        return singlePlayerDraws_;
    }

    // optional int32 multiplayerMatches = 12;
    public static final int MULTIPLAYERMATCHES_FIELD_NUMBER = 12;
    /**
     * Field 12 uses bit 0x1000 and wire tag 96.
     */
    int multiplayerMatches_;
    /**
     * <code>optional int32 multiplayerMatches = 12;</code>
     */
    public boolean hasMultiplayerMatches() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional int32 multiplayerMatches = 12;</code>
     */
    public int getMultiplayerMatches() {
        return multiplayerMatches_;
    }

    // optional int32 multiplayerWins = 13;
    public static final int MULTIPLAYERWINS_FIELD_NUMBER = 13;
    /**
     * Field 13 uses bit 0x2000 and wire tag 104.
     */
    int multiplayerWins_;
    /**
     * <code>optional int32 multiplayerWins = 13;</code>
     */
    public boolean hasMultiplayerWins() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional int32 multiplayerWins = 13;</code>
     */
    public int getMultiplayerWins() {
        return multiplayerWins_;
    }

    // optional int32 multiplayerLosses = 14;
    public static final int MULTIPLAYERLOSSES_FIELD_NUMBER = 14;
    /**
     * Field 14 uses bit 0x4000 and wire tag 112.
     */
    int multiplayerLosses_;
    /**
     * <code>optional int32 multiplayerLosses = 14;</code>
     */
    public boolean hasMultiplayerLosses() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional int32 multiplayerLosses = 14;</code>
     */
    public int getMultiplayerLosses() {
        return multiplayerLosses_;
    }

    // optional int32 multiplayerDraws = 15;
    public static final int MULTIPLAYERDRAWS_FIELD_NUMBER = 15;
    /**
     * Field 15 uses bit 0x8000 and wire tag 120, the last tag that fits in a single varint byte.
     */
    int multiplayerDraws_;
    /**
     * <code>optional int32 multiplayerDraws = 15;</code>
     */
    public boolean hasMultiplayerDraws() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional int32 multiplayerDraws = 15;</code>
     */
    public int getMultiplayerDraws() {
        return multiplayerDraws_;
    }

    // optional int32 singlePlayerCurrentWinStreak = 16;
    public static final int SINGLEPLAYERCURRENTWINSTREAK_FIELD_NUMBER = 16;
    /**
     * Field 16 uses bit 0x10000 and wire tag 128, the first tag that needs two varint bytes.
     */
    int singlePlayerCurrentWinStreak_;
    /**
     * <code>optional int32 singlePlayerCurrentWinStreak = 16;</code>
     */
    public boolean hasSinglePlayerCurrentWinStreak() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional int32 singlePlayerCurrentWinStreak = 16;</code>
     */
    public int getSinglePlayerCurrentWinStreak() {
        return singlePlayerCurrentWinStreak_;
    }

    // optional int32 singlePlayerCurrentLossStreak = 17;
    public static final int SINGLEPLAYERCURRENTLOSSSTREAK_FIELD_NUMBER = 17;
    /**
     * Field 17 uses bit 0x20000 and wire tag 136.
     */
    int singlePlayerCurrentLossStreak_;
    /**
     * <code>optional int32 singlePlayerCurrentLossStreak = 17;</code>
     */
    public boolean hasSinglePlayerCurrentLossStreak() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional int32 singlePlayerCurrentLossStreak = 17;</code>
     */
    public int getSinglePlayerCurrentLossStreak() {
        return singlePlayerCurrentLossStreak_;
    }

    // optional int32 singlePlayerLongestWinStreak = 18;
    public static final int SINGLEPLAYERLONGESTWINSTREAK_FIELD_NUMBER = 18;
    /**
     * Field 18 uses bit 0x40000 and wire tag 144.
     */
    int singlePlayerLongestWinStreak_;
    /**
     * <code>optional int32 singlePlayerLongestWinStreak = 18;</code>
     */
    public boolean hasSinglePlayerLongestWinStreak() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional int32 singlePlayerLongestWinStreak = 18;</code>
     */
    public int getSinglePlayerLongestWinStreak() {
        return singlePlayerLongestWinStreak_;
    }

    // optional int32 singlePlayerLongestLossStreak = 19;
    public static final int SINGLEPLAYERLONGESTLOSSSTREAK_FIELD_NUMBER = 19;
    /**
     * Field 19 uses bit 0x80000 and wire tag 152.
     */
    int singlePlayerLongestLossStreak_;
    /**
     * <code>optional int32 singlePlayerLongestLossStreak = 19;</code>
     */
    public boolean hasSinglePlayerLongestLossStreak() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional int32 singlePlayerLongestLossStreak = 19;</code>
     */
    public int getSinglePlayerLongestLossStreak() {
        return singlePlayerLongestLossStreak_;
    }

    // optional int32 multiplayerCurrentWinStreak = 20;
    public static final int MULTIPLAYERCURRENTWINSTREAK_FIELD_NUMBER = 20;
    /**
     * Field 20 uses bit 0x100000 and wire tag 160.
     */
    int multiplayerCurrentWinStreak_;
    /**
     * <code>optional int32 multiplayerCurrentWinStreak = 20;</code>
     */
    public boolean hasMultiplayerCurrentWinStreak() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional int32 multiplayerCurrentWinStreak = 20;</code>
     */
    public int getMultiplayerCurrentWinStreak() {
        return multiplayerCurrentWinStreak_;
    }

    // optional int32 multiplayerCurrentLossStreak = 21;
    public static final int MULTIPLAYERCURRENTLOSSSTREAK_FIELD_NUMBER = 21;
    /**
     * Field 21 uses bit 0x200000 and wire tag 168.
     */
    int multiplayerCurrentLossStreak_;
    /**
     * <code>optional int32 multiplayerCurrentLossStreak = 21;</code>
     */
    public boolean hasMultiplayerCurrentLossStreak() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional int32 multiplayerCurrentLossStreak = 21;</code>
     */
    public int getMultiplayerCurrentLossStreak() {
        return multiplayerCurrentLossStreak_;
    }

    // optional int32 multiplayerLongestWinStreak = 22;
    public static final int MULTIPLAYERLONGESTWINSTREAK_FIELD_NUMBER = 22;
    /**
     * Field 22 uses bit 0x400000 and wire tag 176.
     */
    int multiplayerLongestWinStreak_;
    /**
     * <code>optional int32 multiplayerLongestWinStreak = 22;</code>
     */
    public boolean hasMultiplayerLongestWinStreak() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional int32 multiplayerLongestWinStreak = 22;</code>
     */
    public int getMultiplayerLongestWinStreak() {
        return multiplayerLongestWinStreak_;
    }

    // optional int32 multiplayerLongestLossStreak = 23;
    public static final int MULTIPLAYERLONGESTLOSSSTREAK_FIELD_NUMBER = 23;
    /**
     * Field 23 uses bit 0x800000 and wire tag 184. This is the highest presence bit in use.
     */
    int multiplayerLongestLossStreak_;
    /**
     * <code>optional int32 multiplayerLongestLossStreak = 23;</code>
     */
    public boolean hasMultiplayerLongestLossStreak() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    /**
     * <code>optional int32 multiplayerLongestLossStreak = 23;</code>
     */
    public int getMultiplayerLongestLossStreak() {
        return multiplayerLongestLossStreak_;
    }

    /**
     * Resets every value to its default but leaves bitField0_ alone, so values change while
     * presence does not. It is called before parsing starts and once for the default instance.
     */
    private void initFields() {
        flopFuRank_ = "";
        multiplayerEloRating_ = 1500;
        totalRounds_ = 0;
        totalMatches_ = 0;
        doubleKnockouts_ = 0;
        perfectRounds_ = 0;
        perfectMatches_ = 0;
        trainingSessions_ = 0;
        singlePlayerMatches_ = 0;
        singlePlayerWins_ = 0;
        singlePlayerLosses_ = 0;
        singlePlayerDraws_ = 0;
        multiplayerMatches_ = 0;
        multiplayerWins_ = 0;
        multiplayerLosses_ = 0;
        multiplayerDraws_ = 0;
        singlePlayerCurrentWinStreak_ = 0;
        singlePlayerCurrentLossStreak_ = 0;
        singlePlayerLongestWinStreak_ = 0;
        singlePlayerLongestLossStreak_ = 0;
        multiplayerCurrentWinStreak_ = 0;
        multiplayerCurrentLossStreak_ = 0;
        multiplayerLongestWinStreak_ = 0;
        multiplayerLongestLossStreak_ = 0;
    }
    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // With no required fields there is nothing to check. The first call stores 1, and every
        // later call returns true from the cache.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes present fields in ascending field-number order, 1 through 23 and then 24, followed by
     * the unknown fields. An absent field is skipped whatever its value, and a present field is
     * written even when it equals its default.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the total size before writing. The return value is not used here.
        getSerializedSize();
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Writes the Elo rating only when its bit is set, so a message that merely reads 1500
            // by default writes nothing for field 1.
            output.writeInt32(1, multiplayerEloRating_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(2, totalRounds_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(3, totalMatches_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(4, doubleKnockouts_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(5, perfectRounds_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeInt32(6, perfectMatches_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeInt32(7, trainingSessions_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeInt32(8, singlePlayerMatches_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeInt32(9, singlePlayerWins_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeInt32(10, singlePlayerLosses_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeInt32(11, singlePlayerDraws_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeInt32(12, multiplayerMatches_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeInt32(13, multiplayerWins_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeInt32(14, multiplayerLosses_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.writeInt32(15, multiplayerDraws_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.writeInt32(16, singlePlayerCurrentWinStreak_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.writeInt32(17, singlePlayerCurrentLossStreak_);
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            output.writeInt32(18, singlePlayerLongestWinStreak_);
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
            output.writeInt32(19, singlePlayerLongestLossStreak_);
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
            output.writeInt32(20, multiplayerCurrentWinStreak_);
        }
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
            output.writeInt32(21, multiplayerCurrentLossStreak_);
        }
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
            output.writeInt32(22, multiplayerLongestWinStreak_);
        }
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
            output.writeInt32(23, multiplayerLongestLossStreak_);
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Uses the byte form, so a cached String is encoded once and the bytes are kept in the
            // field for later calls.
            output.writeBytes(24, getFlopFuRankBytes());
        }
        // Appends the unknown fields after all known fields, so unrecognized data from the input
        // is written back out.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. The cached value stays valid because a message's fields do not
     * change once it has been handed out.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Adds up the cost of each present field, then the unknown fields, and stores the total
        // for later calls.
        size = 0;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Each int32 costs its tag plus its varint. Field 1 holding 1500 costs 1 tag byte plus
            // 2 value bytes (128 ≤ 1500 < 16384), which is 3. A negative value such as -1 takes 10
            // value bytes, so it costs 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, multiplayerEloRating_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, totalRounds_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, totalMatches_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, doubleKnockouts_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, perfectRounds_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, perfectMatches_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, trainingSessions_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, singlePlayerMatches_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(9, singlePlayerWins_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(10, singlePlayerLosses_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(11, singlePlayerDraws_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(12, multiplayerMatches_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(13, multiplayerWins_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(14, multiplayerLosses_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(15, multiplayerDraws_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            // Tags for fields 16 and above take two bytes, so field 16 holding 3 costs 2 + 1 = 3
            // bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(16, singlePlayerCurrentWinStreak_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(17, singlePlayerCurrentLossStreak_);
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(18, singlePlayerLongestWinStreak_);
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(19, singlePlayerLongestLossStreak_);
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(20, multiplayerCurrentWinStreak_);
        }
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(21, multiplayerCurrentLossStreak_);
        }
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(22, multiplayerLongestWinStreak_);
        }
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(23, multiplayerLongestLossStreak_);
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Field 24's tag, 194, is above 127 and takes two bytes. A 5-byte string therefore
            // costs 2 + 1 length byte + 5 = 8 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(24, getFlopFuRankBytes());
        }
        // The unknown fields count toward the total, matching what writeTo appends after the known
        // fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Leaves Java serialization to the superclass's writeReplace, which supplies the object
     * actually written.
     */
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parse overload hands the input to PARSER, which builds the message through the parsing
     * constructor. Malformed input raises InvalidProtocolBufferException.
     */
    public static Message parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses the whole array as one message. Empty input gives a message with no presence bits
     * set.
     */
    public static Message parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Message parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message.
     */
    public static Message parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Message parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can be read one after another from a single stream.
     */
    public static Message parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static Message parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from the coded stream's current position until readTag returns 0.
     */
    public static Message parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Message parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with no presence bits set and every value at its default.
     */
    public static Message.Builder newBuilder() { return Message.Builder.create(); }
    public Message.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges in only the fields the prototype has set, plus its
     * unknown fields.
     */
    public static Message.Builder newBuilder(Message prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a builder holding this message's present fields, which can be changed without
     * affecting this message.
     */
    public Message.Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder tied to a parent builder. The parent is informed through onChanged
     * whenever this builder's setters or clear methods run.
     */
    @Override
    protected Message.Builder newBuilderForType(
            BuilderParent parent) {
        Message.Builder builder = new Message.Builder(parent);
        return builder;
    }

/**
 * Mutable counterpart of Message with its own presence bits and values. Each setter sets one bit
 * and stores the value. Each clear method drops the bit and restores the default. buildPartial
 * copies the state into a new Message. Values of absent fields are kept at their defaults, which
 * buildPartial relies on, because it copies each value regardless of its bit.
 */
public static final class Builder extends
    GeneratedMessage.Builder<Builder> implements
    Stats.MessageOrBuilder {
    /**
     * Same message descriptor as Message.getDescriptor, read from the static field that the
     * assigner set.
     */
    public static final Descriptor getDescriptor() {
        return Stats.internal_static_jp_talveren_qwopfighter_model_Message_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Stats.internal_static_jp_talveren_qwopfighter_model_Message_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Message.class, Message.Builder.class);
    }

    /**
     * Used by create for a standalone builder with no parent.
     */
    private Builder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Used by newBuilderForType(BuilderParent), so that changes made through this builder reach
     * the parent.
     */
    private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    /**
     * The branch body is empty, because this message has no message-typed fields that would need
     * nested field builders.
     */
    private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
    }

    /**
     * Only entry point for standalone builders, used by Message.newBuilder and clone.
     */
    private static Builder create() {
        return new Builder();
    }

    /**
     * super.clear drops the unknown fields. Each of the 24 fields then gets its default back and
     * its bit cleared, so bitField0_ ends at 0.
     */
    @Override
    public Builder clear() {
        super.clear();
        flopFuRank_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        // The Elo rating goes back to 1500, not 0, so it matches the default used elsewhere.
        multiplayerEloRating_ = 1500;
        bitField0_ = (bitField0_ & ~0x00000002);
        totalRounds_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        totalMatches_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        doubleKnockouts_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        perfectRounds_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        perfectMatches_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        trainingSessions_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        singlePlayerMatches_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        singlePlayerWins_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        singlePlayerLosses_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        singlePlayerDraws_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        multiplayerMatches_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        multiplayerWins_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        multiplayerLosses_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        multiplayerDraws_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        singlePlayerCurrentWinStreak_ = 0;
        bitField0_ = (bitField0_ & ~0x00010000);
        singlePlayerCurrentLossStreak_ = 0;
        bitField0_ = (bitField0_ & ~0x00020000);
        singlePlayerLongestWinStreak_ = 0;
        bitField0_ = (bitField0_ & ~0x00040000);
        singlePlayerLongestLossStreak_ = 0;
        bitField0_ = (bitField0_ & ~0x00080000);
        multiplayerCurrentWinStreak_ = 0;
        bitField0_ = (bitField0_ & ~0x00100000);
        multiplayerCurrentLossStreak_ = 0;
        bitField0_ = (bitField0_ & ~0x00200000);
        multiplayerLongestWinStreak_ = 0;
        bitField0_ = (bitField0_ & ~0x00400000);
        multiplayerLongestLossStreak_ = 0;
        bitField0_ = (bitField0_ & ~0x00800000);
        return this;
    }

    @Override
    public Builder clone() {
        // Builds a partial message from the current state and merges it into a fresh builder. Only
        // fields with their bit set carry over, but absent values are already defaults, so the
        // copy matches this builder.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptor getDescriptorForType() {
        return Stats.internal_static_jp_talveren_qwopfighter_model_Message_descriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
        // Returns the shared Message default, the same object Message.getDefaultInstance returns.
        return Message.getDefaultInstance();
    }

    /**
     * Message.isInitialized always returns true, so this never throws and returns the same result
     * as buildPartial.
     */
    @Override
    public Message build() {
        Message result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Message buildPartial() {
        // Message(this) takes only the builder's unknown fields. The values and presence bits are
        // assigned to the new message below.
        Message result = new Message(this);
        // Copies the bits one at a time. For the 24 bits in use this equals from_bitField0_ &
        // 0x00FFFFFF, so 0x00000006 (Elo rating and totalRounds set) stays 0x00000006.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The String-or-ByteString object is shared with the new message as it stands, without
        // conversion.
        result.flopFuRank_ = flopFuRank_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        // Values are copied whether or not their bit is set. An absent field therefore arrives as
        // the builder's default, 1500 for this field.
        result.multiplayerEloRating_ = multiplayerEloRating_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        result.totalRounds_ = totalRounds_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        result.totalMatches_ = totalMatches_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        result.doubleKnockouts_ = doubleKnockouts_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        result.perfectRounds_ = perfectRounds_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
        }
        result.perfectMatches_ = perfectMatches_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
        }
        result.trainingSessions_ = trainingSessions_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000100;
        }
        result.singlePlayerMatches_ = singlePlayerMatches_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000200;
        }
        result.singlePlayerWins_ = singlePlayerWins_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
            to_bitField0_ |= 0x00000400;
        }
        result.singlePlayerLosses_ = singlePlayerLosses_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
            to_bitField0_ |= 0x00000800;
        }
        result.singlePlayerDraws_ = singlePlayerDraws_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
            to_bitField0_ |= 0x00001000;
        }
        result.multiplayerMatches_ = multiplayerMatches_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
            to_bitField0_ |= 0x00002000;
        }
        result.multiplayerWins_ = multiplayerWins_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
            to_bitField0_ |= 0x00004000;
        }
        result.multiplayerLosses_ = multiplayerLosses_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
            to_bitField0_ |= 0x00008000;
        }
        result.multiplayerDraws_ = multiplayerDraws_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
            to_bitField0_ |= 0x00010000;
        }
        result.singlePlayerCurrentWinStreak_ = singlePlayerCurrentWinStreak_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
            to_bitField0_ |= 0x00020000;
        }
        result.singlePlayerCurrentLossStreak_ = singlePlayerCurrentLossStreak_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
            to_bitField0_ |= 0x00040000;
        }
        result.singlePlayerLongestWinStreak_ = singlePlayerLongestWinStreak_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
            to_bitField0_ |= 0x00080000;
        }
        result.singlePlayerLongestLossStreak_ = singlePlayerLongestLossStreak_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
            to_bitField0_ |= 0x00100000;
        }
        result.multiplayerCurrentWinStreak_ = multiplayerCurrentWinStreak_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
            to_bitField0_ |= 0x00200000;
        }
        result.multiplayerCurrentLossStreak_ = multiplayerCurrentLossStreak_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
            to_bitField0_ |= 0x00400000;
        }
        result.multiplayerLongestWinStreak_ = multiplayerLongestWinStreak_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
            to_bitField0_ |= 0x00800000;
        }
        result.multiplayerLongestLossStreak_ = multiplayerLongestLossStreak_;
        // The presence bits are stored after all values have been copied, on a message that has
        // not yet been returned to anyone.
        result.bitField0_ = to_bitField0_;
        // Lets the base builder record that a message has been built from its current state.
        onBuilt();
        return result;
    }

    /**
     * A Message of this type takes the typed path below. Any other message goes through the
     * superclass's descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Message) {
            return mergeFrom((Message) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Builder mergeFrom(Message other) {
        // Identity check: the default instance has no fields set, so merging it changes nothing
        // and the method returns at once.
        if (other == Message.getDefaultInstance()) {
            return this;
        }
        if (other.hasFlopFuRank()) {
            bitField0_ |= 0x00000001;
            // Copies the stored object directly, String or ByteString, so bytes are not decoded
            // just to be merged.
            flopFuRank_ = other.flopFuRank_;
            onChanged();
        }
        if (other.hasMultiplayerEloRating()) {
            // A field the other message has set overwrites this builder's value, and fields it
            // lacks leave this builder unchanged. For example, merging {Elo 1600} into {Elo 1500,
            // totalRounds 4} gives {Elo 1600, totalRounds 4}.
            setMultiplayerEloRating(other.getMultiplayerEloRating());
        }
        if (other.hasTotalRounds()) {
            setTotalRounds(other.getTotalRounds());
        }
        if (other.hasTotalMatches()) {
            setTotalMatches(other.getTotalMatches());
        }
        if (other.hasDoubleKnockouts()) {
            setDoubleKnockouts(other.getDoubleKnockouts());
        }
        if (other.hasPerfectRounds()) {
            setPerfectRounds(other.getPerfectRounds());
        }
        if (other.hasPerfectMatches()) {
            setPerfectMatches(other.getPerfectMatches());
        }
        if (other.hasTrainingSessions()) {
            setTrainingSessions(other.getTrainingSessions());
        }
        if (other.hasSinglePlayerMatches()) {
            setSinglePlayerMatches(other.getSinglePlayerMatches());
        }
        if (other.hasSinglePlayerWins()) {
            setSinglePlayerWins(other.getSinglePlayerWins());
        }
        if (other.hasSinglePlayerLosses()) {
            setSinglePlayerLosses(other.getSinglePlayerLosses());
        }
        if (other.hasSinglePlayerDraws()) {
            setSinglePlayerDraws(other.getSinglePlayerDraws());
        }
        if (other.hasMultiplayerMatches()) {
            setMultiplayerMatches(other.getMultiplayerMatches());
        }
        if (other.hasMultiplayerWins()) {
            setMultiplayerWins(other.getMultiplayerWins());
        }
        if (other.hasMultiplayerLosses()) {
            setMultiplayerLosses(other.getMultiplayerLosses());
        }
        if (other.hasMultiplayerDraws()) {
            setMultiplayerDraws(other.getMultiplayerDraws());
        }
        if (other.hasSinglePlayerCurrentWinStreak()) {
            setSinglePlayerCurrentWinStreak(other.getSinglePlayerCurrentWinStreak());
        }
        if (other.hasSinglePlayerCurrentLossStreak()) {
            setSinglePlayerCurrentLossStreak(other.getSinglePlayerCurrentLossStreak());
        }
        if (other.hasSinglePlayerLongestWinStreak()) {
            setSinglePlayerLongestWinStreak(other.getSinglePlayerLongestWinStreak());
        }
        if (other.hasSinglePlayerLongestLossStreak()) {
            setSinglePlayerLongestLossStreak(other.getSinglePlayerLongestLossStreak());
        }
        if (other.hasMultiplayerCurrentWinStreak()) {
            setMultiplayerCurrentWinStreak(other.getMultiplayerCurrentWinStreak());
        }
        if (other.hasMultiplayerCurrentLossStreak()) {
            setMultiplayerCurrentLossStreak(other.getMultiplayerCurrentLossStreak());
        }
        if (other.hasMultiplayerLongestWinStreak()) {
            setMultiplayerLongestWinStreak(other.getMultiplayerLongestWinStreak());
        }
        if (other.hasMultiplayerLongestLossStreak()) {
            setMultiplayerLongestLossStreak(other.getMultiplayerLongestLossStreak());
        }
        // The other message's unknown fields are merged into this builder's set, not substituted
        // for it.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * There are no required fields, so a builder is always complete.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses into a separate message first and then merges it in. On a parse error, the fields
     * read before the error are still merged before the exception reaches the caller.
     */
    @Override
    public Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        Message parsedMessage = null;
        try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the partly parsed message. The finally block merges it, and
            // then the exception continues to the caller.
            parsedMessage = (Message) e.getUnfinishedMessage();
            throw e;
        } finally {
            // parsedMessage stays null only if no message was produced at all, and then nothing is
            // merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Uses the same bit layout as Message.bitField0_: bit 0 for flopFuRank and bit n for field n
     * from 1 to 23.
     */
    private int bitField0_;

    /**
     * Holds a String or a ByteString, like the message field, and starts as the empty-string
     * default.
     */
    private Object flopFuRank_ = "";

    @Override
    public boolean hasFlopFuRank() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getFlopFuRank() {
        Object ref = flopFuRank_;
        // Unlike Message.getFlopFuRank, this stores the decoded String even when the bytes are not
        // valid UTF-8. A later getFlopFuRankBytes call then re-encodes the decoded text rather
        // than returning the original bytes.
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            flopFuRank_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    @Override
    public com.google.protobuf.ByteString getFlopFuRankBytes() {
        Object ref = flopFuRank_;
        if (ref instanceof String) {
            // Caches the encoded bytes, so building and then serializing does not encode the same
            // String again.
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            flopFuRank_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public Builder setFlopFuRank(String value) {
        // Null is rejected before any state changes, so a failed call leaves the bit and the value
        // as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        flopFuRank_ = value;
        onChanged();
        return this;
    }

    public Builder clearFlopFuRank() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the default instance's value, which is the empty string set by its initFields.
        flopFuRank_ = getDefaultInstance().getFlopFuRank();
        onChanged();
        return this;
    }

    /**
     * Starts at 1500 to match Message's default, so an unset builder builds a message whose getter
     * returns 1500.
     */
    private int multiplayerEloRating_ = 1500;

    @Override
    public boolean hasMultiplayerEloRating() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getMultiplayerEloRating() {
        return multiplayerEloRating_;
    }

    /**
     * Setting 1500 explicitly still sets bit 0x2, so the value is then written on the wire even
     * though it equals the default.
     */
    public Builder setMultiplayerEloRating(int value) {
        bitField0_ |= 0x00000002;
        multiplayerEloRating_ = value;
        onChanged();
        return this;
    }

    public Builder clearMultiplayerEloRating() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to 1500, not 0, so the value of an absent field still equals the default.
        multiplayerEloRating_ = 1500;
        onChanged();
        return this;
    }

    /**
     * Starts at 0, which is the default for each int32 field here except the Elo rating.
     */
    private int totalRounds_ = 0;

    @Override
    public boolean hasTotalRounds() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public int getTotalRounds() {
        return totalRounds_;
    }

    /**
     * Sets bit 0x4 and stores any int, including negatives and 0. onChanged then notifies a parent
     * builder, if there is one.
     */
    public Builder setTotalRounds(int value) {
        bitField0_ |= 0x00000004;
        totalRounds_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x4 and restores 0, so the next build marks totalRounds absent.
     */
    public Builder clearTotalRounds() {
        bitField0_ = (bitField0_ & ~0x00000004);
        totalRounds_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 3, tracked with bit 0x8 in this builder's bitField0_.
     */
    private int totalMatches_ = 0;

    @Override
    public boolean hasTotalMatches() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public int getTotalMatches() {
        return totalMatches_;
    }

    public Builder setTotalMatches(int value) {
        bitField0_ |= 0x00000008;
        totalMatches_ = value;
        onChanged();
        return this;
    }

    public Builder clearTotalMatches() {
        bitField0_ = (bitField0_ & ~0x00000008);
        totalMatches_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 4, tracked with bit 0x10.
     */
    private int doubleKnockouts_ = 0;

    @Override
    public boolean hasDoubleKnockouts() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public int getDoubleKnockouts() {
        return doubleKnockouts_;
    }

    public Builder setDoubleKnockouts(int value) {
        bitField0_ |= 0x00000010;
        doubleKnockouts_ = value;
        onChanged();
        return this;
    }

    public Builder clearDoubleKnockouts() {
        bitField0_ = (bitField0_ & ~0x00000010);
        doubleKnockouts_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 5, tracked with bit 0x20.
     */
    private int perfectRounds_ = 0;

    @Override
    public boolean hasPerfectRounds() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public int getPerfectRounds() {
        return perfectRounds_;
    }

    public Builder setPerfectRounds(int value) {
        bitField0_ |= 0x00000020;
        perfectRounds_ = value;
        onChanged();
        return this;
    }

    public Builder clearPerfectRounds() {
        bitField0_ = (bitField0_ & ~0x00000020);
        perfectRounds_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 6, tracked with bit 0x40.
     */
    private int perfectMatches_ = 0;

    @Override
    public boolean hasPerfectMatches() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public int getPerfectMatches() {
        return perfectMatches_;
    }

    public Builder setPerfectMatches(int value) {
        bitField0_ |= 0x00000040;
        perfectMatches_ = value;
        onChanged();
        return this;
    }

    public Builder clearPerfectMatches() {
        bitField0_ = (bitField0_ & ~0x00000040);
        perfectMatches_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 7, tracked with bit 0x80.
     */
    private int trainingSessions_ = 0;

    @Override
    public boolean hasTrainingSessions() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public int getTrainingSessions() {
        return trainingSessions_;
    }

    public Builder setTrainingSessions(int value) {
        bitField0_ |= 0x00000080;
        trainingSessions_ = value;
        onChanged();
        return this;
    }

    public Builder clearTrainingSessions() {
        bitField0_ = (bitField0_ & ~0x00000080);
        trainingSessions_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 8, tracked with bit 0x100.
     */
    private int singlePlayerMatches_ = 0;

    @Override
    public boolean hasSinglePlayerMatches() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public int getSinglePlayerMatches() {
        return singlePlayerMatches_;
    }

    public Builder setSinglePlayerMatches(int value) {
        bitField0_ |= 0x00000100;
        singlePlayerMatches_ = value;
        onChanged();
        return this;
    }

    public Builder clearSinglePlayerMatches() {
        bitField0_ = (bitField0_ & ~0x00000100);
        singlePlayerMatches_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 9, tracked with bit 0x200.
     */
    private int singlePlayerWins_ = 0;

    @Override
    public boolean hasSinglePlayerWins() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public int getSinglePlayerWins() {
        return singlePlayerWins_;
    }

    public Builder setSinglePlayerWins(int value) {
        bitField0_ |= 0x00000200;
        singlePlayerWins_ = value;
        onChanged();
        return this;
    }

    public Builder clearSinglePlayerWins() {
        bitField0_ = (bitField0_ & ~0x00000200);
        singlePlayerWins_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 10, tracked with bit 0x400.
     */
    private int singlePlayerLosses_ = 0;

    @Override
    public boolean hasSinglePlayerLosses() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public int getSinglePlayerLosses() {
        return singlePlayerLosses_;
    }

    public Builder setSinglePlayerLosses(int value) {
        bitField0_ |= 0x00000400;
        singlePlayerLosses_ = value;
        onChanged();
        return this;
    }

    public Builder clearSinglePlayerLosses() {
        bitField0_ = (bitField0_ & ~0x00000400);
        singlePlayerLosses_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 11, tracked with bit 0x800.
     */
    private int singlePlayerDraws_ = 0;

    @Override
    public boolean hasSinglePlayerDraws() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    @Override
    public int getSinglePlayerDraws() {
        return singlePlayerDraws_;
    }

    public Builder setSinglePlayerDraws(int value) {
        bitField0_ |= 0x00000800;
        singlePlayerDraws_ = value;
        onChanged();
        return this;
    }

    public Builder clearSinglePlayerDraws() {
        bitField0_ = (bitField0_ & ~0x00000800);
        singlePlayerDraws_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 12, tracked with bit 0x1000.
     */
    private int multiplayerMatches_ = 0;

    @Override
    public boolean hasMultiplayerMatches() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    @Override
    public int getMultiplayerMatches() {
        return multiplayerMatches_;
    }

    public Builder setMultiplayerMatches(int value) {
        bitField0_ |= 0x00001000;
        multiplayerMatches_ = value;
        onChanged();
        return this;
    }

    public Builder clearMultiplayerMatches() {
        bitField0_ = (bitField0_ & ~0x00001000);
        multiplayerMatches_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 13, tracked with bit 0x2000.
     */
    private int multiplayerWins_ = 0;

    @Override
    public boolean hasMultiplayerWins() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    @Override
    public int getMultiplayerWins() {
        return multiplayerWins_;
    }

    public Builder setMultiplayerWins(int value) {
        bitField0_ |= 0x00002000;
        multiplayerWins_ = value;
        onChanged();
        return this;
    }

    public Builder clearMultiplayerWins() {
        bitField0_ = (bitField0_ & ~0x00002000);
        multiplayerWins_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 14, tracked with bit 0x4000.
     */
    private int multiplayerLosses_ = 0;

    @Override
    public boolean hasMultiplayerLosses() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    @Override
    public int getMultiplayerLosses() {
        return multiplayerLosses_;
    }

    public Builder setMultiplayerLosses(int value) {
        bitField0_ |= 0x00004000;
        multiplayerLosses_ = value;
        onChanged();
        return this;
    }

    public Builder clearMultiplayerLosses() {
        bitField0_ = (bitField0_ & ~0x00004000);
        multiplayerLosses_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 15, tracked with bit 0x8000.
     */
    private int multiplayerDraws_ = 0;

    @Override
    public boolean hasMultiplayerDraws() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    @Override
    public int getMultiplayerDraws() {
        return multiplayerDraws_;
    }

    public Builder setMultiplayerDraws(int value) {
        bitField0_ |= 0x00008000;
        multiplayerDraws_ = value;
        onChanged();
        return this;
    }

    public Builder clearMultiplayerDraws() {
        bitField0_ = (bitField0_ & ~0x00008000);
        multiplayerDraws_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 16, tracked with bit 0x10000.
     */
    private int singlePlayerCurrentWinStreak_ = 0;

    @Override
    public boolean hasSinglePlayerCurrentWinStreak() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }

    @Override
    public int getSinglePlayerCurrentWinStreak() {
        return singlePlayerCurrentWinStreak_;
    }

    public Builder setSinglePlayerCurrentWinStreak(int value) {
        bitField0_ |= 0x00010000;
        singlePlayerCurrentWinStreak_ = value;
        onChanged();
        return this;
    }

    public Builder clearSinglePlayerCurrentWinStreak() {
        bitField0_ = (bitField0_ & ~0x00010000);
        singlePlayerCurrentWinStreak_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 17, tracked with bit 0x20000.
     */
    private int singlePlayerCurrentLossStreak_ = 0;

    @Override
    public boolean hasSinglePlayerCurrentLossStreak() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }

    @Override
    public int getSinglePlayerCurrentLossStreak() {
        return singlePlayerCurrentLossStreak_;
    }

    public Builder setSinglePlayerCurrentLossStreak(int value) {
        bitField0_ |= 0x00020000;
        singlePlayerCurrentLossStreak_ = value;
        onChanged();
        return this;
    }

    public Builder clearSinglePlayerCurrentLossStreak() {
        bitField0_ = (bitField0_ & ~0x00020000);
        singlePlayerCurrentLossStreak_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 18, tracked with bit 0x40000.
     */
    private int singlePlayerLongestWinStreak_ = 0;

    @Override
    public boolean hasSinglePlayerLongestWinStreak() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }

    @Override
    public int getSinglePlayerLongestWinStreak() {
        return singlePlayerLongestWinStreak_;
    }

    public Builder setSinglePlayerLongestWinStreak(int value) {
        bitField0_ |= 0x00040000;
        singlePlayerLongestWinStreak_ = value;
        onChanged();
        return this;
    }

    public Builder clearSinglePlayerLongestWinStreak() {
        bitField0_ = (bitField0_ & ~0x00040000);
        singlePlayerLongestWinStreak_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 19, tracked with bit 0x80000.
     */
    private int singlePlayerLongestLossStreak_ = 0;

    @Override
    public boolean hasSinglePlayerLongestLossStreak() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
    }

    @Override
    public int getSinglePlayerLongestLossStreak() {
        return singlePlayerLongestLossStreak_;
    }

    public Builder setSinglePlayerLongestLossStreak(int value) {
        bitField0_ |= 0x00080000;
        singlePlayerLongestLossStreak_ = value;
        onChanged();
        return this;
    }

    public Builder clearSinglePlayerLongestLossStreak() {
        bitField0_ = (bitField0_ & ~0x00080000);
        singlePlayerLongestLossStreak_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 20, tracked with bit 0x100000.
     */
    private int multiplayerCurrentWinStreak_ = 0;

    @Override
    public boolean hasMultiplayerCurrentWinStreak() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
    }

    @Override
    public int getMultiplayerCurrentWinStreak() {
        return multiplayerCurrentWinStreak_;
    }

    public Builder setMultiplayerCurrentWinStreak(int value) {
        bitField0_ |= 0x00100000;
        multiplayerCurrentWinStreak_ = value;
        onChanged();
        return this;
    }

    public Builder clearMultiplayerCurrentWinStreak() {
        bitField0_ = (bitField0_ & ~0x00100000);
        multiplayerCurrentWinStreak_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 21, tracked with bit 0x200000.
     */
    private int multiplayerCurrentLossStreak_ = 0;

    @Override
    public boolean hasMultiplayerCurrentLossStreak() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
    }

    @Override
    public int getMultiplayerCurrentLossStreak() {
        return multiplayerCurrentLossStreak_;
    }

    public Builder setMultiplayerCurrentLossStreak(int value) {
        bitField0_ |= 0x00200000;
        multiplayerCurrentLossStreak_ = value;
        onChanged();
        return this;
    }

    public Builder clearMultiplayerCurrentLossStreak() {
        bitField0_ = (bitField0_ & ~0x00200000);
        multiplayerCurrentLossStreak_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 22, tracked with bit 0x400000.
     */
    private int multiplayerLongestWinStreak_ = 0;

    @Override
    public boolean hasMultiplayerLongestWinStreak() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
    }

    @Override
    public int getMultiplayerLongestWinStreak() {
        return multiplayerLongestWinStreak_;
    }

    public Builder setMultiplayerLongestWinStreak(int value) {
        bitField0_ |= 0x00400000;
        multiplayerLongestWinStreak_ = value;
        onChanged();
        return this;
    }

    public Builder clearMultiplayerLongestWinStreak() {
        bitField0_ = (bitField0_ & ~0x00400000);
        multiplayerLongestWinStreak_ = 0;
        onChanged();
        return this;
    }

    /**
     * Backs field 23, tracked with bit 0x800000, the highest bit any setter here sets.
     */
    private int multiplayerLongestLossStreak_ = 0;

    @Override
    public boolean hasMultiplayerLongestLossStreak() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
    }

    @Override
    public int getMultiplayerLongestLossStreak() {
        return multiplayerLongestLossStreak_;
    }

    public Builder setMultiplayerLongestLossStreak(int value) {
        // Each setter follows this pattern: set the field's bit, store the value, then call
        // onChanged. Values are not validated, so any int is accepted.
        bitField0_ |= 0x00800000;
        multiplayerLongestLossStreak_ = value;
        onChanged();
        return this;
    }

    public Builder clearMultiplayerLongestLossStreak() {
        // Each clear method follows this pattern: clear the bit, restore 0, then call onChanged.
        bitField0_ = (bitField0_ & ~0x00800000);
        multiplayerLongestLossStreak_ = 0;
        onChanged();
        return this;
    }
}

/**
 * Builds each message through Message's parsing constructor. AbstractParser supplies the parseFrom
 * and parseDelimitedFrom variants on top of parsePartialFrom.
 */
private static final class MessageParser extends com.google.protobuf.AbstractParser<Message> {
    @Override
    public Message parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Returns the message without an initialization check. That makes no difference here,
        // because the message has no required fields.
        return new Message(input, extensionRegistry);
    }
}
}

/**
 * Read-only view shared by Stats.Message and its builder. Each optional field has a has method
 * that reports presence, and a getter that returns the default value when the field is absent.
 */
public interface MessageOrBuilder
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
}
