package jp.talveren.qwopfighter.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Top-level update holding time, round, two health values and an optional Fighter.
 */
public final class AsyncMessage$Message extends
GeneratedMessage implements
AsyncMessage$MessageOrBuilder {
	// Use newBuilder() to construct.
	private AsyncMessage$Message(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private AsyncMessage$Message(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final AsyncMessage$Message defaultInstance;

	public static AsyncMessage$Message getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public AsyncMessage$Message getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private AsyncMessage$Message(
			CodedInputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Varint int32 tags: 8, 16, 32 and 40 are fields 1, 2, 4 and 5; a negative value
				// reads as sign-extended.
				case 8: {
					bitField0_ |= 0x00000001;
					time = input.readInt32();
					break;
				}
				case 16: {
					bitField0_ |= 0x00000002;
					round = input.readInt32();
					break;
				}
				// A repeated Fighter field is merged into the earlier one instead of replacing it.
				case 26: {
					AsyncMessage$Fighter$Builder subBuilder = null;
					if (((bitField0_ & 0x00000004) == 0x00000004)) {
						subBuilder = fighter.toBuilder();
					}
					fighter = input.readMessage(AsyncMessage$Fighter.PARSER,
							extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(fighter);
						fighter = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000004;
					break;
				}
				case 32: {
					bitField0_ |= 0x00000008;
					p1Health = input.readInt32();
					break;
				}
				case 40: {
					bitField0_ |= 0x00000010;
					p2Health = input.readInt32();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptor getDescriptor() {
		return AsyncMessage.messageDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return AsyncMessage.messageFieldAccessorTable
		.ensureFieldAccessorsInitialized(AsyncMessage$Message.class,
				AsyncMessage$Message$Builder.class);
	}

	public static Parser<AsyncMessage$Message> PARSER = new AsyncMessage$Message$1();

	@Override
	public Parser<AsyncMessage$Message> getParserForType() {
		return PARSER;
	}

	int bitField0_;
	public static final int TIME_FIELD_NUMBER = 1;
	int time;

	@Override
	public boolean hasTime() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public int getTime() {
		return time;
	}

	public static final int ROUND_FIELD_NUMBER = 2;
	int round;

	@Override
	public boolean hasRound() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public int getRound() {
		return round;
	}

	public static final int FIGHTER_FIELD_NUMBER = 3;
	AsyncMessage$Fighter fighter;

	@Override
	public boolean hasFighter() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public AsyncMessage$Fighter getFighter() {
		return fighter;
	}

	@Override
	public AsyncMessage$FighterOrBuilder getFighterOrBuilder() {
		return fighter;
	}

	public static final int P1HEALTH_FIELD_NUMBER = 4;
	int p1Health;

	@Override
	public boolean hasP1Health() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	@Override
	public int getP1Health() {
		return p1Health;
	}

	public static final int P2HEALTH_FIELD_NUMBER = 5;
	int p2Health;

	@Override
	public boolean hasP2Health() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	@Override
	public int getP2Health() {
		return p2Health;
	}

	private void initFields() {
		time = 0;
		round = 0;
		fighter = AsyncMessage$Fighter.getDefaultInstance();
		p1Health = 0;
		p2Health = 0;
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * Time, round and both health values are required; fighter is checked only when present.
	 */
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		if (!hasTime()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRound()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasP1Health()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasP2Health()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (hasFighter()) {
			if (!getFighter().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
	throws java.io.IOException {
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, time);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, round);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeMessage(3, fighter);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, p1Health);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, p2Health);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// computeInt32Size writes negative values as 10-byte varints, so a negative time costs
			// 11 bytes with its tag.
			size += com.google.protobuf.CodedOutputStream
			.computeInt32Size(1, time);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream
			.computeInt32Size(2, round);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream
			.computeMessageSize(3, fighter);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream
			.computeInt32Size(4, p1Health);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream
			.computeInt32Size(5, p2Health);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() {
		return super.writeReplace();
	}

	public static AsyncMessage$Message parseFrom(
			com.google.protobuf.ByteString data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static AsyncMessage$Message parseFrom(
			com.google.protobuf.ByteString data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static AsyncMessage$Message parseFrom(byte[] data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static AsyncMessage$Message parseFrom(
			byte[] data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static AsyncMessage$Message parseFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static AsyncMessage$Message parseFrom(
			java.io.InputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static AsyncMessage$Message parseDelimitedFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static AsyncMessage$Message parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static AsyncMessage$Message parseFrom(CodedInputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static AsyncMessage$Message parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static AsyncMessage$Message$Builder newBuilder() {
		return AsyncMessage$Message$Builder.create();
	}

	@Override
	public AsyncMessage$Message$Builder newBuilderForType() {
		return newBuilder();
	}

	public static AsyncMessage$Message$Builder newBuilder(AsyncMessage$Message prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public AsyncMessage$Message$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected AsyncMessage$Message$Builder newBuilderForType(
			BuilderParent parent) {
		AsyncMessage$Message$Builder builder = new AsyncMessage$Message$Builder(parent);
		return builder;
	}

	static {
		defaultInstance = new AsyncMessage$Message(true);
		defaultInstance.initFields();
	}

}
