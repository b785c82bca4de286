package jp.talveren.qwopfighter.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AsyncMessage {
	private AsyncMessage() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	static Descriptors.Descriptor messageDescriptor;
	static FieldAccessorTable messageFieldAccessorTable;

	static Descriptors.Descriptor fighterDescriptor;
	static FieldAccessorTable fighterFieldAccessorTable;

	static Descriptors.Descriptor bodyDescriptor;
	static FieldAccessorTable bodyFieldAccessorTable;

	static Descriptors.Descriptor inputsDescriptor;
	static FieldAccessorTable inputsFieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	static Descriptors.FileDescriptor fileDescriptor;

	static {
		String[] descriptorData = {
				"\n\u000basync.proto\u0012\u0019jp.gree.qwopfighter.model\"\u007f\n\u0007Message\u0012\f\n\u0004time\u0018\u0001 \u0002(\u0005\u0012\r\n\u0005round\u0018\u0002 \u0002(\u0005\u00123\n\u0007fighter\u0018\u0003 \u0001(\u000b2\".jp.gree.qwopfighter.model.Fighter\u0012\u0010\n\bp1Health\u0018\u0004 \u0002(\u0005\u0012\u0010\n\bp2Health\u0018\u0005 \u0002(\u0005\"\u0086\u0001\n\u0007Fighter\u0012-\n\u0004body\u0018\u0001 \u0003(\u000b2\u001f.jp.gree.qwopfighter.model.Body\u00121\n\u0006inputs\u0018\u0002 \u0002(\u000b2!.jp.gree.qwopfighter.model.Inputs\u0012\u0019\n\u0011detachedBodyparts\u0018\u0004 \u0003(\t\"K\n\u0004Body\u0012\t\n\u0001x\u0018\u0001 \u0002(\u0002\u0012\t\n\u0001y\u0018\u0002 \u0002(\u0002\u0012\n\n\u0002vx\u0018\u0003 \u0002(\u0002\u0012\n\n\u0002vy\u0018\u0004 \u0002(\u0002\u0012\t\n\u0001a\u0018\u0005 \u0002(\u0002\u0012\n\n\u0002av\u0018\u0006 \u0002(\u0002\"F\n\u0006Inputs\u0012\r\n\u0005lef",
				"tX\u0018\u0001 \u0002(\u0002\u0012\r\n\u0005leftY\u0018\u0002 \u0002(\u0002\u0012\u000e\n\u0006rightX\u0018\u0003 \u0002(\u0002\u0012\u000e\n\u0006rightY\u0018\u0004 \u0002(\u0002B\u000eB\fAsyncMessage" };
		AsyncMessageDescriptorAssigner assigner = new AsyncMessageDescriptorAssigner();
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[] {}, assigner);
	}


/**
 * Top-level update holding time, round, two health values and an optional Fighter.
 */
public static final class Message extends
GeneratedMessage implements
AsyncMessage.MessageOrBuilder {
	// Use newBuilder() to construct.
	private Message(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private Message(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final Message defaultInstance;

	public static Message getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Message getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private Message(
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
					AsyncMessage.Fighter.Builder subBuilder = null;
					if (((bitField0_ & 0x00000004) == 0x00000004)) {
						subBuilder = fighter.toBuilder();
					}
					fighter = input.readMessage(AsyncMessage.Fighter.PARSER,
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
		.ensureFieldAccessorsInitialized(Message.class,
				Message.Builder.class);
	}

	public static Parser<Message> PARSER = new MessageParser();

	@Override
	public Parser<Message> getParserForType() {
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
	AsyncMessage.Fighter fighter;

	@Override
	public boolean hasFighter() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public AsyncMessage.Fighter getFighter() {
		return fighter;
	}

	@Override
	public AsyncMessage.FighterOrBuilder getFighterOrBuilder() {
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
		fighter = AsyncMessage.Fighter.getDefaultInstance();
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
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Message parseFrom(
			com.google.protobuf.ByteString data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Message parseFrom(
			com.google.protobuf.ByteString data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Message parseFrom(byte[] data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Message parseFrom(
			byte[] data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Message parseFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Message parseFrom(
			java.io.InputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Message parseDelimitedFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static Message parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Message parseFrom(CodedInputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Message parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static Message.Builder newBuilder() {
		return Message.Builder.create();
	}

	@Override
	public Message.Builder newBuilderForType() {
		return newBuilder();
	}

	public static Message.Builder newBuilder(Message prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public Message.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Message.Builder newBuilderForType(
			BuilderParent parent) {
		Message.Builder builder = new Message.Builder(parent);
		return builder;
	}

	static {
		defaultInstance = new Message(true);
		defaultInstance.initFields();
	}


public static final class Builder extends
	GeneratedMessage.Builder<Builder> implements
	AsyncMessage.MessageOrBuilder {
	public static final Descriptor getDescriptor() {
		return AsyncMessage.messageDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return AsyncMessage.messageFieldAccessorTable
				.ensureFieldAccessorsInitialized(Message.class, Message.Builder.class);
	}

	private Builder() {
		maybeForceBuilderInitialization();
	}

	private Builder(BuilderParent parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (GeneratedMessage.alwaysUseFieldBuilders) {
			getFighterFieldBuilder();
		}
	}

	private static Builder create() {
		return new Builder();
	}

	@Override
	public Builder clear() {
		super.clear();
		time_ = 0;
		bitField0_ = (bitField0_ & ~0x00000001);
		round_ = 0;
		bitField0_ = (bitField0_ & ~0x00000002);
		if (fighterBuilder_ == null) {
			fighter_ = AsyncMessage.Fighter.getDefaultInstance();
		} else {
			fighterBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000004);
		p1Health_ = 0;
		bitField0_ = (bitField0_ & ~0x00000008);
		p2Health_ = 0;
		bitField0_ = (bitField0_ & ~0x00000010);
		return this;
	}

	@Override
	public Builder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptor getDescriptorForType() {
		return AsyncMessage.messageDescriptor;
	}

	@Override
	public Message getDefaultInstanceForType() {
		return Message.getDefaultInstance();
	}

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
		Message result = new Message(this);
		int from_bitField0_ = bitField0_;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		result.time = time_;
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		result.round = round_;
		if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
			to_bitField0_ |= 0x00000004;
		}
		if (fighterBuilder_ == null) {
			result.fighter = fighter_;
		} else {
			result.fighter = fighterBuilder_.build();
		}
		if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
			to_bitField0_ |= 0x00000008;
		}
		result.p1Health = p1Health_;
		if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
			to_bitField0_ |= 0x00000010;
		}
		result.p2Health = p2Health_;
		result.bitField0_ = to_bitField0_;
		onBuilt();
		return result;
	}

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
		if (other == Message.getDefaultInstance()) {
			return this;
		}
		if (other.hasTime()) {
			setTime(other.getTime());
		}
		if (other.hasRound()) {
			setRound(other.getRound());
		}
		if (other.hasFighter()) {
			mergeFighter(other.getFighter());
		}
		if (other.hasP1Health()) {
			setP1Health(other.getP1Health());
		}
		if (other.hasP2Health()) {
			setP2Health(other.getP2Health());
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		if (!hasTime()) {
			return false;
		}
		if (!hasRound()) {
			return false;
		}
		if (!hasP1Health()) {
			return false;
		}
		if (!hasP2Health()) {
			return false;
		}
		if (hasFighter()) {
			if (!getFighter().isInitialized()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		Message parsedMessage = null;
		try {
			parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (Message) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	private int bitField0_;

	private int time_ = 0;

	@Override
	public boolean hasTime() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public int getTime() {
		return time_;
	}

	public Builder setTime(int value) {
		bitField0_ |= 0x00000001;
		time_ = value;
		onChanged();
		return this;
	}

	public Builder clearTime() {
		bitField0_ = (bitField0_ & ~0x00000001);
		time_ = 0;
		onChanged();
		return this;
	}

	private int round_ = 0;

	@Override
	public boolean hasRound() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public int getRound() {
		return round_;
	}

	public Builder setRound(int value) {
		bitField0_ |= 0x00000002;
		round_ = value;
		onChanged();
		return this;
	}

	public Builder clearRound() {
		bitField0_ = (bitField0_ & ~0x00000002);
		round_ = 0;
		onChanged();
		return this;
	}

	private AsyncMessage.Fighter fighter_ = AsyncMessage.Fighter.getDefaultInstance();
	private SingleFieldBuilder<AsyncMessage.Fighter, AsyncMessage.Fighter.Builder, AsyncMessage.FighterOrBuilder> fighterBuilder_;

	@Override
	public boolean hasFighter() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public AsyncMessage.Fighter getFighter() {
		if (fighterBuilder_ == null) {
			return fighter_;
		} else {
			return fighterBuilder_.getMessage();
		}
	}

	public Builder setFighter(AsyncMessage.Fighter value) {
		if (fighterBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			fighter_ = value;
			onChanged();
		} else {
			fighterBuilder_.setMessage(value);
		}
		bitField0_ |= 0x00000004;
		return this;
	}

	public Builder setFighter(AsyncMessage.Fighter.Builder builderForValue) {
		if (fighterBuilder_ == null) {
			fighter_ = builderForValue.build();
			onChanged();
		} else {
			fighterBuilder_.setMessage(builderForValue.build());
		}
		bitField0_ |= 0x00000004;
		return this;
	}

	public Builder mergeFighter(AsyncMessage.Fighter value) {
		if (fighterBuilder_ == null) {
			if (((bitField0_ & 0x00000004) == 0x00000004) && fighter_ != AsyncMessage.Fighter.getDefaultInstance()) {
				fighter_ = AsyncMessage.Fighter.newBuilder(fighter_).mergeFrom(value).buildPartial();
			} else {
				fighter_ = value;
			}
			onChanged();
		} else {
			fighterBuilder_.mergeFrom(value);
		}
		bitField0_ |= 0x00000004;
		return this;
	}

	public Builder clearFighter() {
		if (fighterBuilder_ == null) {
			fighter_ = AsyncMessage.Fighter.getDefaultInstance();
			onChanged();
		} else {
			fighterBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000004);
		return this;
	}

	public AsyncMessage.Fighter.Builder getFighterBuilder() {
		bitField0_ |= 0x00000004;
		onChanged();
		return getFighterFieldBuilder().getBuilder();
	}

	@Override
	public AsyncMessage.FighterOrBuilder getFighterOrBuilder() {
		if (fighterBuilder_ != null) {
			return fighterBuilder_.getMessageOrBuilder();
		} else {
			return fighter_;
		}
	}

	private SingleFieldBuilder<AsyncMessage.Fighter, AsyncMessage.Fighter.Builder, AsyncMessage.FighterOrBuilder> getFighterFieldBuilder() {
		if (fighterBuilder_ == null) {
			fighterBuilder_ = new SingleFieldBuilder<AsyncMessage.Fighter, AsyncMessage.Fighter.Builder, AsyncMessage.FighterOrBuilder>(
					fighter_, getParentForChildren(), isClean());
			fighter_ = null;
		}
		return fighterBuilder_;
	}

	private int p1Health_ = 0;

	@Override
	public boolean hasP1Health() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	@Override
	public int getP1Health() {
		return p1Health_;
	}

	public Builder setP1Health(int value) {
		bitField0_ |= 0x00000008;
		p1Health_ = value;
		onChanged();
		return this;
	}

	public Builder clearP1Health() {
		bitField0_ = (bitField0_ & ~0x00000008);
		p1Health_ = 0;
		onChanged();
		return this;
	}

	private int p2Health_ = 0;

	@Override
	public boolean hasP2Health() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	@Override
	public int getP2Health() {
		return p2Health_;
	}

	public Builder setP2Health(int value) {
		bitField0_ |= 0x00000010;
		p2Health_ = value;
		onChanged();
		return this;
	}

	public Builder clearP2Health() {
		bitField0_ = (bitField0_ & ~0x00000010);
		p2Health_ = 0;
		onChanged();
		return this;
	}
}

private static final class MessageParser extends com.google.protobuf.AbstractParser<Message> {
	@Override
	public Message parsePartialFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new Message(input, extensionRegistry);
	}
}
}

public interface MessageOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
	boolean hasTime();

	int getTime();

	boolean hasRound();

	int getRound();

	/**
	 * When unset, getFighter() returns the default instance, never null.
	 */
	boolean hasFighter();

	AsyncMessage.Fighter getFighter();

	AsyncMessage.FighterOrBuilder getFighterOrBuilder();

	boolean hasP1Health();

	int getP1Health();

	boolean hasP2Health();

	int getP2Health();
}

/**
 * Holds the repeated Body entries, the required Inputs, and the detached part names.
 */
public static final class Fighter extends
GeneratedMessage implements AsyncMessage.FighterOrBuilder{
	// Use newBuilder() to construct.
	private Fighter(
			GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	
	private Fighter(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}
	
	private static final Fighter defaultInstance;
	
	public static Fighter getDefaultInstance() {
		return defaultInstance;
	}
	
	@Override
	public Fighter getDefaultInstanceForType() {
		return defaultInstance;
	}
	
	private final UnknownFieldSet unknownFields;
	
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	
	private Fighter(
			CodedInputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		initFields();
		int mutable_bitField0_ = 0;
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
				// Lists are made mutable only on the first entry; mutable_bitField0_ tracks that,
				// while bitField0_ keeps presence.
				case 10: {
					if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
						body = new ArrayList<AsyncMessage.Body>();
						mutable_bitField0_ |= 0x00000001;
					}
					body.add(input.readMessage(AsyncMessage.Body.PARSER,
							extensionRegistry));
					break;
				}
				// A second Inputs on the wire is merged into the first rather than replacing it.
				case 18: {
					AsyncMessage.Inputs.Builder subBuilder = null;
					if (((bitField0_ & 0x00000001) == 0x00000001)) {
						subBuilder = inputs.toBuilder();
					}
					inputs = input.readMessage(AsyncMessage.Inputs.PARSER,
							extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(inputs);
						inputs = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000001;
					break;
				}
				case 34: {
					if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
						detachedBodyparts = new LazyStringArrayList();
						mutable_bitField0_ |= 0x00000004;
					}
					detachedBodyparts.add(input.readBytes());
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
			// Freezes the repeated lists even after a parse error, so the partial message cannot
			// be changed.
			if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
				body = Collections.unmodifiableList(body);
			}
			if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
				detachedBodyparts = new UnmodifiableLazyStringList(
						detachedBodyparts);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	
	public static final Descriptor getDescriptor() {
		return AsyncMessage.fighterDescriptor;
	}
	
	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return AsyncMessage.fighterFieldAccessorTable
		.ensureFieldAccessorsInitialized(Fighter.class,
				Fighter.Builder.class);
	}
	
	public static Parser<Fighter> PARSER = new FighterParser();
	
	@Override
	public Parser<Fighter> getParserForType() {
		return PARSER;
	}
	
	/**
	 * Only inputs has a presence bit here; repeated fields are judged by their size.
	 */
	int bitField0_;
	public static final int BODY_FIELD_NUMBER = 1;
	List<AsyncMessage.Body> body;
	
	@Override
	public List<AsyncMessage.Body> getBodyList() {
		return body;
	}
	
	@Override
	public List<? extends AsyncMessage.BodyOrBuilder>
	getBodyOrBuilderList() {
		return body;
	}
	
	@Override
	public int getBodyCount() {
		return body.size();
	}
	
	@Override
	public AsyncMessage.Body getBody(int index) {
		return body.get(index);
	}
	
	@Override
	public AsyncMessage.BodyOrBuilder getBodyOrBuilder(
			int index) {
		return body.get(index);
	}
	
	public static final int INPUTS_FIELD_NUMBER = 2;
	AsyncMessage.Inputs inputs;
	
	@Override
	public boolean hasInputs() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	
	@Override
	public AsyncMessage.Inputs getInputs() {
		return inputs;
	}
	
	@Override
	public AsyncMessage.InputsOrBuilder getInputsOrBuilder() {
		return inputs;
	}
	
	public static final int DETACHEDBODYPARTS_FIELD_NUMBER = 4;
	LazyStringList detachedBodyparts;
	
	@Override
	public List<String>
	getDetachedBodypartsList() {
		return detachedBodyparts;
	}
	
	@Override
	public int getDetachedBodypartsCount() {
		return detachedBodyparts.size();
	}
	
	@Override
	public String getDetachedBodyparts(int index) {
		return detachedBodyparts.get(index);
	}
	
	@Override
	public com.google.protobuf.ByteString
	getDetachedBodypartsBytes(int index) {
		return detachedBodyparts.getByteString(index);
	}
	
	private void initFields() {
		body = Collections.emptyList();
		inputs = AsyncMessage.Inputs.getDefaultInstance();
		detachedBodyparts = LazyStringArrayList.EMPTY;
	}
	
	private byte memoizedIsInitialized = -1;
	
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;
		
		// Inputs must be present, and every Body as well as Inputs must itself be initialized.
		if (!hasInputs()) {
			memoizedIsInitialized = 0;
			return false;
		}
		for (int i = 0; i < getBodyCount(); i++) {
			if (!getBody(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (!getInputs().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}
	
	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
	throws java.io.IOException {
		getSerializedSize();
		for (int i = 0; i < body.size(); i++) {
			output.writeMessage(1, body.get(i));
		}
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeMessage(2, inputs);
		}
		for (int i = 0; i < detachedBodyparts.size(); i++) {
			output.writeBytes(4, detachedBodyparts.getByteString(i));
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
		for (int i = 0; i < body.size(); i++) {
			size += com.google.protobuf.CodedOutputStream
			.computeMessageSize(1, body.get(i));
		}
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream
			.computeMessageSize(2, inputs);
		}
		{
			// Each string costs one tag byte (field 4 is below 16) plus its length prefix and
			// bytes; two parts "ab" and "c" give 3+2+2 = 7.
			int dataSize = 0;
			for (int i = 0; i < detachedBodyparts.size(); i++) {
				dataSize += com.google.protobuf.CodedOutputStream
				.computeBytesSizeNoTag(detachedBodyparts
						.getByteString(i));
			}
			size += dataSize;
			size += 1 * getDetachedBodypartsList().size();
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	
	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}
	
	public static Fighter parseFrom(
			com.google.protobuf.ByteString data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	
	public static Fighter parseFrom(
			com.google.protobuf.ByteString data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	
	public static Fighter parseFrom(byte[] data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	
	public static Fighter parseFrom(
			byte[] data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	
	public static Fighter parseFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	
	public static Fighter parseFrom(
			java.io.InputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	
	public static Fighter parseDelimitedFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	
	public static Fighter parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	
	public static Fighter parseFrom(CodedInputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	
	public static Fighter parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static Fighter.Builder newBuilder() {
		return Fighter.Builder.create();
	}
	
	@Override
	public Fighter.Builder newBuilderForType() {
		return newBuilder();
	}
	
	public static Fighter.Builder newBuilder(Fighter prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	
	@Override
	public Fighter.Builder toBuilder() {
		return newBuilder(this);
	}
	
	@Override
	protected Fighter.Builder newBuilderForType(
			BuilderParent parent) {
		Fighter.Builder builder = new Fighter.Builder(parent);
		return builder;
	}
	
	static {
		defaultInstance = new Fighter(true);
		defaultInstance.initFields();
	}
	

public static final class Builder extends
	GeneratedMessage.Builder<Builder> implements
	AsyncMessage.FighterOrBuilder {
	public static final Descriptor getDescriptor() {
		return AsyncMessage.fighterDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return AsyncMessage.fighterFieldAccessorTable
				.ensureFieldAccessorsInitialized(Fighter.class, Fighter.Builder.class);
	}

	private Builder() {
		maybeForceBuilderInitialization();
	}

	private Builder(BuilderParent parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (GeneratedMessage.alwaysUseFieldBuilders) {
			getInputsFieldBuilder();
		}
	}

	private static Builder create() {
		return new Builder();
	}

	@Override
	public Builder clear() {
		super.clear();
		body_ = Collections.emptyList();
		bitField0_ = (bitField0_ & ~0x00000001);
		if (inputsBuilder_ == null) {
			inputs_ = AsyncMessage.Inputs.getDefaultInstance();
		} else {
			inputsBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000002);
		detachedBodyparts_ = LazyStringArrayList.EMPTY;
		bitField0_ = (bitField0_ & ~0x00000004);
		return this;
	}

	@Override
	public Builder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptor getDescriptorForType() {
		return AsyncMessage.fighterDescriptor;
	}

	@Override
	public Fighter getDefaultInstanceForType() {
		return Fighter.getDefaultInstance();
	}

	@Override
	public Fighter build() {
		Fighter result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public Fighter buildPartial() {
		Fighter result = new Fighter(this);
		int from_bitField0_ = bitField0_;
		int to_bitField0_ = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			body_ = Collections.unmodifiableList(body_);
			bitField0_ = (bitField0_ & ~0x00000001);
		}
		result.body = body_;
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000001;
		}
		if (inputsBuilder_ == null) {
			result.inputs = inputs_;
		} else {
			result.inputs = inputsBuilder_.build();
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			detachedBodyparts_ = new UnmodifiableLazyStringList(detachedBodyparts_);
			bitField0_ = (bitField0_ & ~0x00000004);
		}
		result.detachedBodyparts = detachedBodyparts_;
		result.bitField0_ = to_bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public Builder mergeFrom(com.google.protobuf.Message other) {
		if (other instanceof Fighter) {
			return mergeFrom((Fighter) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public Builder mergeFrom(Fighter other) {
		if (other == Fighter.getDefaultInstance()) {
			return this;
		}
		if (!other.body.isEmpty()) {
			if (body_.isEmpty()) {
				body_ = other.body;
				bitField0_ = (bitField0_ & ~0x00000001);
			} else {
				ensureBodyIsMutable();
				body_.addAll(other.body);
			}
			onChanged();
		}
		if (other.hasInputs()) {
			mergeInputs(other.getInputs());
		}
		if (!other.detachedBodyparts.isEmpty()) {
			if (detachedBodyparts_.isEmpty()) {
				detachedBodyparts_ = other.detachedBodyparts;
				bitField0_ = (bitField0_ & ~0x00000004);
			} else {
				ensureDetachedBodypartsIsMutable();
				detachedBodyparts_.addAll(other.detachedBodyparts);
			}
			onChanged();
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		if (!hasInputs()) {
			return false;
		}
		for (int i = 0; i < getBodyCount(); i++) {
			if (!getBody(i).isInitialized()) {
				return false;
			}
		}
		if (!getInputs().isInitialized()) {
			return false;
		}
		return true;
	}

	@Override
	public Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		Fighter parsedMessage = null;
		try {
			parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (Fighter) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	private int bitField0_;

	private List<AsyncMessage.Body> body_ = Collections.emptyList();

	private void ensureBodyIsMutable() {
		if (!((bitField0_ & 0x00000001) == 0x00000001)) {
			body_ = new ArrayList<AsyncMessage.Body>(body_);
			bitField0_ |= 0x00000001;
		}
	}

	@Override
	public List<AsyncMessage.Body> getBodyList() {
		return Collections.unmodifiableList(body_);
	}

	@Override
	public int getBodyCount() {
		return body_.size();
	}

	@Override
	public AsyncMessage.Body getBody(int index) {
		return body_.get(index);
	}

	@Override
	public List<? extends AsyncMessage.BodyOrBuilder> getBodyOrBuilderList() {
		return Collections.unmodifiableList(body_);
	}

	@Override
	public AsyncMessage.BodyOrBuilder getBodyOrBuilder(int index) {
		return body_.get(index);
	}

	public Builder setBody(int index, AsyncMessage.Body value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureBodyIsMutable();
		body_.set(index, value);
		onChanged();
		return this;
	}

	public Builder addBody(AsyncMessage.Body value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureBodyIsMutable();
		body_.add(value);
		onChanged();
		return this;
	}

	public Builder addBody(AsyncMessage.Body.Builder builderForValue) {
		ensureBodyIsMutable();
		body_.add(builderForValue.build());
		onChanged();
		return this;
	}

	public Builder clearBody() {
		body_ = Collections.emptyList();
		bitField0_ = (bitField0_ & ~0x00000001);
		onChanged();
		return this;
	}

	private AsyncMessage.Inputs inputs_ = AsyncMessage.Inputs.getDefaultInstance();
	private SingleFieldBuilder<AsyncMessage.Inputs, AsyncMessage.Inputs.Builder, AsyncMessage.InputsOrBuilder> inputsBuilder_;

	@Override
	public boolean hasInputs() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public AsyncMessage.Inputs getInputs() {
		if (inputsBuilder_ == null) {
			return inputs_;
		} else {
			return inputsBuilder_.getMessage();
		}
	}

	public Builder setInputs(AsyncMessage.Inputs value) {
		if (inputsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			inputs_ = value;
			onChanged();
		} else {
			inputsBuilder_.setMessage(value);
		}
		bitField0_ |= 0x00000002;
		return this;
	}

	public Builder setInputs(AsyncMessage.Inputs.Builder builderForValue) {
		if (inputsBuilder_ == null) {
			inputs_ = builderForValue.build();
			onChanged();
		} else {
			inputsBuilder_.setMessage(builderForValue.build());
		}
		bitField0_ |= 0x00000002;
		return this;
	}

	public Builder mergeInputs(AsyncMessage.Inputs value) {
		if (inputsBuilder_ == null) {
			if (((bitField0_ & 0x00000002) == 0x00000002) && inputs_ != AsyncMessage.Inputs.getDefaultInstance()) {
				inputs_ = AsyncMessage.Inputs.newBuilder(inputs_).mergeFrom(value).buildPartial();
			} else {
				inputs_ = value;
			}
			onChanged();
		} else {
			inputsBuilder_.mergeFrom(value);
		}
		bitField0_ |= 0x00000002;
		return this;
	}

	public Builder clearInputs() {
		if (inputsBuilder_ == null) {
			inputs_ = AsyncMessage.Inputs.getDefaultInstance();
			onChanged();
		} else {
			inputsBuilder_.clear();
		}
		bitField0_ = (bitField0_ & ~0x00000002);
		return this;
	}

	public AsyncMessage.Inputs.Builder getInputsBuilder() {
		bitField0_ |= 0x00000002;
		onChanged();
		return getInputsFieldBuilder().getBuilder();
	}

	@Override
	public AsyncMessage.InputsOrBuilder getInputsOrBuilder() {
		if (inputsBuilder_ != null) {
			return inputsBuilder_.getMessageOrBuilder();
		} else {
			return inputs_;
		}
	}

	private SingleFieldBuilder<AsyncMessage.Inputs, AsyncMessage.Inputs.Builder, AsyncMessage.InputsOrBuilder> getInputsFieldBuilder() {
		if (inputsBuilder_ == null) {
			inputsBuilder_ = new SingleFieldBuilder<AsyncMessage.Inputs, AsyncMessage.Inputs.Builder, AsyncMessage.InputsOrBuilder>(
					inputs_, getParentForChildren(), isClean());
			inputs_ = null;
		}
		return inputsBuilder_;
	}

	private LazyStringList detachedBodyparts_ = LazyStringArrayList.EMPTY;

	private void ensureDetachedBodypartsIsMutable() {
		if (!((bitField0_ & 0x00000004) == 0x00000004)) {
			detachedBodyparts_ = new LazyStringArrayList(detachedBodyparts_);
			bitField0_ |= 0x00000004;
		}
	}

	@Override
	public List<String> getDetachedBodypartsList() {
		return Collections.unmodifiableList(detachedBodyparts_);
	}

	@Override
	public int getDetachedBodypartsCount() {
		return detachedBodyparts_.size();
	}

	@Override
	public String getDetachedBodyparts(int index) {
		return detachedBodyparts_.get(index);
	}

	@Override
	public com.google.protobuf.ByteString getDetachedBodypartsBytes(int index) {
		return detachedBodyparts_.getByteString(index);
	}

	public Builder setDetachedBodyparts(int index, String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureDetachedBodypartsIsMutable();
		detachedBodyparts_.set(index, value);
		onChanged();
		return this;
	}

	public Builder addDetachedBodyparts(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		ensureDetachedBodypartsIsMutable();
		detachedBodyparts_.add(value);
		onChanged();
		return this;
	}

	public Builder addAllDetachedBodyparts(Iterable<String> values) {
		ensureDetachedBodypartsIsMutable();
		GeneratedMessage.Builder.addAll(values, detachedBodyparts_);
		onChanged();
		return this;
	}

	public Builder clearDetachedBodyparts() {
		detachedBodyparts_ = LazyStringArrayList.EMPTY;
		bitField0_ = (bitField0_ & ~0x00000004);
		onChanged();
		return this;
	}
}

private static final class FighterParser extends com.google.protobuf.AbstractParser<Fighter> {
	@Override
	public Fighter parsePartialFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new Fighter(input, extensionRegistry);
	}
}
}

public interface FighterOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
	/**
	 * The lists are unmodifiable once built; an empty list means none were sent.
	 */
	List<AsyncMessage.Body> getBodyList();

	AsyncMessage.Body getBody(int index);

	int getBodyCount();

	List<? extends AsyncMessage.BodyOrBuilder>
	getBodyOrBuilderList();

	AsyncMessage.BodyOrBuilder getBodyOrBuilder(
			int index);

	boolean hasInputs();

	AsyncMessage.Inputs getInputs();

	AsyncMessage.InputsOrBuilder getInputsOrBuilder();

	List<String>
	getDetachedBodypartsList();

	int getDetachedBodypartsCount();

	String getDetachedBodyparts(int index);

	com.google.protobuf.ByteString
	getDetachedBodypartsBytes(int index);
}

public static final class Body extends
GeneratedMessage implements
AsyncMessage.BodyOrBuilder {
	// Use newBuilder() to construct.
	private Body(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	
	private Body(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}
	
	private static final Body defaultInstance;
	
	public static Body getDefaultInstance() {
		return defaultInstance;
	}
	
	@Override
	public Body getDefaultInstanceForType() {
		return defaultInstance;
	}
	
	private final UnknownFieldSet unknownFields;
	
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	
	/**
	 * Parses until tag 0 or an end-group tag; fields repeated on the wire overwrite earlier
	 * values, with the last one winning.
	 */
	private Body(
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
				// Tag 13 is field 1 with wire type 5 (1<<3|5), a fixed 32-bit float; 21, 29, 37,
				// 45 and 53 follow for fields 2 to 6.
				case 13: {
					bitField0_ |= 0x00000001;
					posX = input.readFloat();
					break;
				}
				case 21: {
					bitField0_ |= 0x00000002;
					posY = input.readFloat();
					break;
				}
				case 29: {
					bitField0_ |= 0x00000004;
					velX = input.readFloat();
					break;
				}
				case 37: {
					bitField0_ |= 0x00000008;
					velY = input.readFloat();
					break;
				}
				case 45: {
					bitField0_ |= 0x00000010;
					acceleration = input.readFloat();
					break;
				}
				case 53: {
					bitField0_ |= 0x00000020;
					angularVelocity = input.readFloat();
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
			// Runs even on failure, so the unfinished message attached to the exception still
			// carries the unknown fields read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	
	public static final Descriptor getDescriptor() {
		return AsyncMessage.bodyDescriptor;
	}
	
	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return AsyncMessage.bodyFieldAccessorTable
		.ensureFieldAccessorsInitialized(Body.class,
				Body.Builder.class);
	}
	
	public static Parser<Body> PARSER = new BodyParser();
	
	@Override
	public Parser<Body> getParserForType() {
		return PARSER;
	}
	
	/**
	 * Presence bits: bit 0x01 is x through 0x20 for av; a getter returns 0 when its bit is clear.
	 */
	int bitField0_;
	public static final int X_FIELD_NUMBER = 1;
	float posX;
	
	@Override
	public boolean hasX() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	
	@Override
	public float getX() {
		return posX;
	}
	
	public static final int Y_FIELD_NUMBER = 2;
	float posY;
	
	@Override
	public boolean hasY() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	
	@Override
	public float getY() {
		return posY;
	}
	
	public static final int VX_FIELD_NUMBER = 3;
	float velX;
	
	@Override
	public boolean hasVx() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}
	
	@Override
	public float getVx() {
		return velX;
	}
	
	public static final int VY_FIELD_NUMBER = 4;
	float velY;
	
	@Override
	public boolean hasVy() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}
	
	@Override
	public float getVy() {
		return velY;
	}
	
	public static final int A_FIELD_NUMBER = 5;
	float acceleration;
	
	@Override
	public boolean hasA() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}
	
	@Override
	public float getA() {
		return acceleration;
	}
	
	public static final int AV_FIELD_NUMBER = 6;
	float angularVelocity;
	
	@Override
	public boolean hasAv() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}
	
	@Override
	public float getAv() {
		return angularVelocity;
	}
	
	private void initFields() {
		posX = 0F;
		posY = 0F;
		velX = 0F;
		velY = 0F;
		acceleration = 0F;
		angularVelocity = 0F;
	}
	
	private byte memoizedIsInitialized = -1;
	
	/**
	 * All six fields are required; the result is cached as 1 or 0, with -1 meaning not yet
	 * checked.
	 */
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;
		
		if (!hasX()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasY()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasVx()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasVy()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasA()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasAv()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}
	
	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
	throws java.io.IOException {
		// Fills the size cache before writing, so nested writers can use it.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeFloat(1, posX);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeFloat(2, posY);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeFloat(3, velX);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeFloat(4, velY);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeFloat(5, acceleration);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.writeFloat(6, angularVelocity);
		}
		getUnknownFields().writeTo(output);
	}
	
	/**
	 * -1 marks the size as not yet computed; the value is safe to cache because the message is
	 * immutable.
	 */
	private int memoizedSerializedSize = -1;
	
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;
		
		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream
			.computeFloatSize(1, posX);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream
			.computeFloatSize(2, posY);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream
			.computeFloatSize(3, velX);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream
			.computeFloatSize(4, velY);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream
			.computeFloatSize(5, acceleration);
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream
			.computeFloatSize(6, angularVelocity);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	
	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}
	
	public static Body parseFrom(
			com.google.protobuf.ByteString data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	
	public static Body parseFrom(
			com.google.protobuf.ByteString data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	
	public static Body parseFrom(byte[] data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	
	public static Body parseFrom(
			byte[] data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	
	public static Body parseFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	
	public static Body parseFrom(
			java.io.InputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	
	public static Body parseDelimitedFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	
	public static Body parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	
	public static Body parseFrom(CodedInputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	
	public static Body parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static Body.Builder newBuilder() {
		return Body.Builder.create();
	}
	
	@Override
	public Body.Builder newBuilderForType() {
		return newBuilder();
	}
	
	public static Body.Builder newBuilder(Body prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	
	@Override
	public Body.Builder toBuilder() {
		return newBuilder(this);
	}
	
	@Override
	protected Body.Builder newBuilderForType(BuilderParent parent) {
		Body.Builder builder = new Body.Builder(parent);
		return builder;
	}
	
	static {
		// The default instance has no presence bits set, so isInitialized() returns false for it.
		defaultInstance = new Body(true);
		defaultInstance.initFields();
	}
	

public static final class Builder extends
	GeneratedMessage.Builder<Builder> implements
	AsyncMessage.BodyOrBuilder {
	public static final Descriptor getDescriptor() {
		return AsyncMessage.bodyDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return AsyncMessage.bodyFieldAccessorTable
				.ensureFieldAccessorsInitialized(Body.class, Body.Builder.class);
	}

	private Builder() {
		maybeForceBuilderInitialization();
	}

	private Builder(BuilderParent parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (GeneratedMessage.alwaysUseFieldBuilders) {
		}
	}

	private static Builder create() {
		return new Builder();
	}

	@Override
	public Builder clear() {
		super.clear();
		x_ = 0F;
		bitField0_ = (bitField0_ & ~0x00000001);
		y_ = 0F;
		bitField0_ = (bitField0_ & ~0x00000002);
		vx_ = 0F;
		bitField0_ = (bitField0_ & ~0x00000004);
		vy_ = 0F;
		bitField0_ = (bitField0_ & ~0x00000008);
		a_ = 0F;
		bitField0_ = (bitField0_ & ~0x00000010);
		av_ = 0F;
		bitField0_ = (bitField0_ & ~0x00000020);
		return this;
	}

	@Override
	public Builder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptor getDescriptorForType() {
		return AsyncMessage.bodyDescriptor;
	}

	@Override
	public Body getDefaultInstanceForType() {
		return Body.getDefaultInstance();
	}

	@Override
	public Body build() {
		Body result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public Body buildPartial() {
		Body result = new Body(this);
		int from_bitField0_ = bitField0_;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		result.posX = x_;
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		result.posY = y_;
		if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
			to_bitField0_ |= 0x00000004;
		}
		result.velX = vx_;
		if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
			to_bitField0_ |= 0x00000008;
		}
		result.velY = vy_;
		if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
			to_bitField0_ |= 0x00000010;
		}
		result.acceleration = a_;
		if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
			to_bitField0_ |= 0x00000020;
		}
		result.angularVelocity = av_;
		result.bitField0_ = to_bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public Builder mergeFrom(com.google.protobuf.Message other) {
		if (other instanceof Body) {
			return mergeFrom((Body) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public Builder mergeFrom(Body other) {
		if (other == Body.getDefaultInstance()) {
			return this;
		}
		if (other.hasX()) {
			setX(other.getX());
		}
		if (other.hasY()) {
			setY(other.getY());
		}
		if (other.hasVx()) {
			setVx(other.getVx());
		}
		if (other.hasVy()) {
			setVy(other.getVy());
		}
		if (other.hasA()) {
			setA(other.getA());
		}
		if (other.hasAv()) {
			setAv(other.getAv());
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		if (!hasX()) {
			return false;
		}
		if (!hasY()) {
			return false;
		}
		if (!hasVx()) {
			return false;
		}
		if (!hasVy()) {
			return false;
		}
		if (!hasA()) {
			return false;
		}
		if (!hasAv()) {
			return false;
		}
		return true;
	}

	@Override
	public Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		Body parsedMessage = null;
		try {
			parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (Body) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	private int bitField0_;

	private float x_ = 0F;

	@Override
	public boolean hasX() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public float getX() {
		return x_;
	}

	public Builder setX(float value) {
		bitField0_ |= 0x00000001;
		x_ = value;
		onChanged();
		return this;
	}

	public Builder clearX() {
		bitField0_ = (bitField0_ & ~0x00000001);
		x_ = 0F;
		onChanged();
		return this;
	}

	private float y_ = 0F;

	@Override
	public boolean hasY() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public float getY() {
		return y_;
	}

	public Builder setY(float value) {
		bitField0_ |= 0x00000002;
		y_ = value;
		onChanged();
		return this;
	}

	public Builder clearY() {
		bitField0_ = (bitField0_ & ~0x00000002);
		y_ = 0F;
		onChanged();
		return this;
	}

	private float vx_ = 0F;

	@Override
	public boolean hasVx() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public float getVx() {
		return vx_;
	}

	public Builder setVx(float value) {
		bitField0_ |= 0x00000004;
		vx_ = value;
		onChanged();
		return this;
	}

	public Builder clearVx() {
		bitField0_ = (bitField0_ & ~0x00000004);
		vx_ = 0F;
		onChanged();
		return this;
	}

	private float vy_ = 0F;

	@Override
	public boolean hasVy() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	@Override
	public float getVy() {
		return vy_;
	}

	public Builder setVy(float value) {
		bitField0_ |= 0x00000008;
		vy_ = value;
		onChanged();
		return this;
	}

	public Builder clearVy() {
		bitField0_ = (bitField0_ & ~0x00000008);
		vy_ = 0F;
		onChanged();
		return this;
	}

	private float a_ = 0F;

	@Override
	public boolean hasA() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	@Override
	public float getA() {
		return a_;
	}

	public Builder setA(float value) {
		bitField0_ |= 0x00000010;
		a_ = value;
		onChanged();
		return this;
	}

	public Builder clearA() {
		bitField0_ = (bitField0_ & ~0x00000010);
		a_ = 0F;
		onChanged();
		return this;
	}

	private float av_ = 0F;

	@Override
	public boolean hasAv() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}

	@Override
	public float getAv() {
		return av_;
	}

	public Builder setAv(float value) {
		bitField0_ |= 0x00000020;
		av_ = value;
		onChanged();
		return this;
	}

	public Builder clearAv() {
		bitField0_ = (bitField0_ & ~0x00000020);
		av_ = 0F;
		onChanged();
		return this;
	}
}

private static final class BodyParser extends com.google.protobuf.AbstractParser<Body> {
	@Override
	public Body parsePartialFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new Body(input, extensionRegistry);
	}
}
}

public interface BodyOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
	/**
	 * Presence is tracked separately from the value, so an unset field still reads as 0.
	 */
	boolean hasX();

	float getX();

	boolean hasY();

	float getY();

	boolean hasVx();

	float getVx();

	boolean hasVy();

	float getVy();

	boolean hasA();

	float getA();

	boolean hasAv();

	float getAv();
}

/**
 * Holds four required float values for two axis pairs.
 */
public static final class Inputs extends
GeneratedMessage implements
AsyncMessage.InputsOrBuilder {
	// Use newBuilder() to construct.
	private Inputs(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	
	private Inputs(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}
	
	private static final Inputs defaultInstance;
	
	public static Inputs getDefaultInstance() {
		return defaultInstance;
	}
	
	@Override
	public Inputs getDefaultInstanceForType() {
		return defaultInstance;
	}
	
	private final UnknownFieldSet unknownFields;
	
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	
	private Inputs(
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
				// Tags 13, 21, 29 and 37 are fields 1 to 4 with the fixed32 float wire type.
				case 13: {
					bitField0_ |= 0x00000001;
					leftX = input.readFloat();
					break;
				}
				case 21: {
					bitField0_ |= 0x00000002;
					leftY = input.readFloat();
					break;
				}
				case 29: {
					bitField0_ |= 0x00000004;
					rightX = input.readFloat();
					break;
				}
				case 37: {
					bitField0_ |= 0x00000008;
					rightY = input.readFloat();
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
		return AsyncMessage.inputsDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return AsyncMessage.inputsFieldAccessorTable
		.ensureFieldAccessorsInitialized(Inputs.class,
				Inputs.Builder.class);
	}

	public static Parser<Inputs> PARSER = new InputsParser();

	@Override
	public Parser<Inputs> getParserForType() {
		return PARSER;
	}

	int bitField0_;
	public static final int LEFTX_FIELD_NUMBER = 1;
	float leftX;

	@Override
	public boolean hasLeftX() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public float getLeftX() {
		return leftX;
	}

	public static final int LEFTY_FIELD_NUMBER = 2;
	float leftY;

	@Override
	public boolean hasLeftY() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public float getLeftY() {
		return leftY;
	}

	public static final int RIGHTX_FIELD_NUMBER = 3;
	float rightX;

	@Override
	public boolean hasRightX() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public float getRightX() {
		return rightX;
	}

	public static final int RIGHTY_FIELD_NUMBER = 4;
	float rightY;

	@Override
	public boolean hasRightY() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	@Override
	public float getRightY() {
		return rightY;
	}

	private void initFields() {
		leftX = 0F;
		leftY = 0F;
		rightX = 0F;
		rightY = 0F;
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * An Inputs without all four fields fails the check, which also fails a Fighter that contains
	 * it.
	 */
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		if (!hasLeftX()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLeftY()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRightX()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasRightY()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
	throws java.io.IOException {
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeFloat(1, leftX);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeFloat(2, leftY);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeFloat(3, rightX);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeFloat(4, rightY);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	/**
	 * Each set field costs 5 bytes (one tag plus four data bytes), so all four give 20.
	 */
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream
			.computeFloatSize(1, leftX);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream
			.computeFloatSize(2, leftY);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream
			.computeFloatSize(3, rightX);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream
			.computeFloatSize(4, rightY);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Inputs parseFrom(
			com.google.protobuf.ByteString data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Inputs parseFrom(
			com.google.protobuf.ByteString data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Inputs parseFrom(byte[] data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Inputs parseFrom(
			byte[] data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Inputs parseFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Inputs parseFrom(
			java.io.InputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Inputs parseDelimitedFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static Inputs parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Inputs parseFrom(CodedInputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Inputs parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static Inputs.Builder newBuilder() {
		return Inputs.Builder.create();
	}

	@Override
	public Inputs.Builder newBuilderForType() {
		return newBuilder();
	}

	public static Inputs.Builder newBuilder(Inputs prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public Inputs.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Inputs.Builder newBuilderForType(
			BuilderParent parent) {
		Inputs.Builder builder = new Inputs.Builder(parent);
		return builder;
	}

	static {
		defaultInstance = new Inputs(true);
		defaultInstance.initFields();
	}


public static final class Builder extends
	GeneratedMessage.Builder<Builder> implements
	AsyncMessage.InputsOrBuilder {
	public static final Descriptor getDescriptor() {
		return AsyncMessage.inputsDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return AsyncMessage.inputsFieldAccessorTable
				.ensureFieldAccessorsInitialized(Inputs.class, Inputs.Builder.class);
	}

	private Builder() {
		maybeForceBuilderInitialization();
	}

	private Builder(BuilderParent parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (GeneratedMessage.alwaysUseFieldBuilders) {
		}
	}

	private static Builder create() {
		return new Builder();
	}

	@Override
	public Builder clear() {
		super.clear();
		leftX_ = 0F;
		bitField0_ = (bitField0_ & ~0x00000001);
		leftY_ = 0F;
		bitField0_ = (bitField0_ & ~0x00000002);
		rightX_ = 0F;
		bitField0_ = (bitField0_ & ~0x00000004);
		rightY_ = 0F;
		bitField0_ = (bitField0_ & ~0x00000008);
		return this;
	}

	@Override
	public Builder clone() {
		return create().mergeFrom(buildPartial());
	}

	@Override
	public Descriptor getDescriptorForType() {
		return AsyncMessage.inputsDescriptor;
	}

	@Override
	public Inputs getDefaultInstanceForType() {
		return Inputs.getDefaultInstance();
	}

	@Override
	public Inputs build() {
		Inputs result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public Inputs buildPartial() {
		Inputs result = new Inputs(this);
		int from_bitField0_ = bitField0_;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		result.leftX = leftX_;
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		result.leftY = leftY_;
		if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
			to_bitField0_ |= 0x00000004;
		}
		result.rightX = rightX_;
		if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
			to_bitField0_ |= 0x00000008;
		}
		result.rightY = rightY_;
		result.bitField0_ = to_bitField0_;
		onBuilt();
		return result;
	}

	@Override
	public Builder mergeFrom(com.google.protobuf.Message other) {
		if (other instanceof Inputs) {
			return mergeFrom((Inputs) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public Builder mergeFrom(Inputs other) {
		if (other == Inputs.getDefaultInstance()) {
			return this;
		}
		if (other.hasLeftX()) {
			setLeftX(other.getLeftX());
		}
		if (other.hasLeftY()) {
			setLeftY(other.getLeftY());
		}
		if (other.hasRightX()) {
			setRightX(other.getRightX());
		}
		if (other.hasRightY()) {
			setRightY(other.getRightY());
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		if (!hasLeftX()) {
			return false;
		}
		if (!hasLeftY()) {
			return false;
		}
		if (!hasRightX()) {
			return false;
		}
		if (!hasRightY()) {
			return false;
		}
		return true;
	}

	@Override
	public Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		Inputs parsedMessage = null;
		try {
			parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (Inputs) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	private int bitField0_;

	private float leftX_ = 0F;

	@Override
	public boolean hasLeftX() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public float getLeftX() {
		return leftX_;
	}

	public Builder setLeftX(float value) {
		bitField0_ |= 0x00000001;
		leftX_ = value;
		onChanged();
		return this;
	}

	public Builder clearLeftX() {
		bitField0_ = (bitField0_ & ~0x00000001);
		leftX_ = 0F;
		onChanged();
		return this;
	}

	private float leftY_ = 0F;

	@Override
	public boolean hasLeftY() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public float getLeftY() {
		return leftY_;
	}

	public Builder setLeftY(float value) {
		bitField0_ |= 0x00000002;
		leftY_ = value;
		onChanged();
		return this;
	}

	public Builder clearLeftY() {
		bitField0_ = (bitField0_ & ~0x00000002);
		leftY_ = 0F;
		onChanged();
		return this;
	}

	private float rightX_ = 0F;

	@Override
	public boolean hasRightX() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public float getRightX() {
		return rightX_;
	}

	public Builder setRightX(float value) {
		bitField0_ |= 0x00000004;
		rightX_ = value;
		onChanged();
		return this;
	}

	public Builder clearRightX() {
		bitField0_ = (bitField0_ & ~0x00000004);
		rightX_ = 0F;
		onChanged();
		return this;
	}

	private float rightY_ = 0F;

	@Override
	public boolean hasRightY() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	@Override
	public float getRightY() {
		return rightY_;
	}

	public Builder setRightY(float value) {
		bitField0_ |= 0x00000008;
		rightY_ = value;
		onChanged();
		return this;
	}

	public Builder clearRightY() {
		bitField0_ = (bitField0_ & ~0x00000008);
		rightY_ = 0F;
		onChanged();
		return this;
	}
}

private static final class InputsParser extends com.google.protobuf.AbstractParser<Inputs> {
	@Override
	public Inputs parsePartialFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new Inputs(input, extensionRegistry);
	}
}
}

public interface InputsOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
	/**
	 * Each has-method reports whether the value was explicitly set.
	 */
	boolean hasLeftX();

	float getLeftX();

	boolean hasLeftY();

	float getLeftY();

	boolean hasRightX();

	float getRightX();

	boolean hasRightY();

	float getRightY();
}
}
