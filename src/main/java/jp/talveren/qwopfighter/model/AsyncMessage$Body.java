package jp.talveren.qwopfighter.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class AsyncMessage$Body extends
GeneratedMessage implements
AsyncMessage$BodyOrBuilder {
	// Use newBuilder() to construct.
	private AsyncMessage$Body(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	
	private AsyncMessage$Body(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}
	
	private static final AsyncMessage$Body defaultInstance;
	
	public static AsyncMessage$Body getDefaultInstance() {
		return defaultInstance;
	}
	
	@Override
	public AsyncMessage$Body getDefaultInstanceForType() {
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
	private AsyncMessage$Body(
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
		.ensureFieldAccessorsInitialized(AsyncMessage$Body.class,
				AsyncMessage$Body$Builder.class);
	}
	
	public static Parser<AsyncMessage$Body> PARSER = new AsyncMessage$Body$1();
	
	@Override
	public Parser<AsyncMessage$Body> getParserForType() {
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
	protected Object writeReplace() {
		return super.writeReplace();
	}
	
	public static AsyncMessage$Body parseFrom(
			com.google.protobuf.ByteString data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	
	public static AsyncMessage$Body parseFrom(
			com.google.protobuf.ByteString data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	
	public static AsyncMessage$Body parseFrom(byte[] data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	
	public static AsyncMessage$Body parseFrom(
			byte[] data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	
	public static AsyncMessage$Body parseFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	
	public static AsyncMessage$Body parseFrom(
			java.io.InputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	
	public static AsyncMessage$Body parseDelimitedFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	
	public static AsyncMessage$Body parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	
	public static AsyncMessage$Body parseFrom(CodedInputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	
	public static AsyncMessage$Body parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static AsyncMessage$Body$Builder newBuilder() {
		return AsyncMessage$Body$Builder.create();
	}
	
	@Override
	public AsyncMessage$Body$Builder newBuilderForType() {
		return newBuilder();
	}
	
	public static AsyncMessage$Body$Builder newBuilder(AsyncMessage$Body prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	
	@Override
	public AsyncMessage$Body$Builder toBuilder() {
		return newBuilder(this);
	}
	
	@Override
	protected AsyncMessage$Body$Builder newBuilderForType(BuilderParent parent) {
		AsyncMessage$Body$Builder builder = new AsyncMessage$Body$Builder(parent);
		return builder;
	}
	
	static {
		// The default instance has no presence bits set, so isInitialized() returns false for it.
		defaultInstance = new AsyncMessage$Body(true);
		defaultInstance.initFields();
	}
	
}
