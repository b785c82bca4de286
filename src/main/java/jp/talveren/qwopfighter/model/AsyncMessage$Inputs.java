package jp.talveren.qwopfighter.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holds four required float values for two axis pairs.
 */
public final class AsyncMessage$Inputs extends
GeneratedMessage implements
AsyncMessage$InputsOrBuilder {
	// Use newBuilder() to construct.
	private AsyncMessage$Inputs(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	
	private AsyncMessage$Inputs(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}
	
	private static final AsyncMessage$Inputs defaultInstance;
	
	public static AsyncMessage$Inputs getDefaultInstance() {
		return defaultInstance;
	}
	
	@Override
	public AsyncMessage$Inputs getDefaultInstanceForType() {
		return defaultInstance;
	}
	
	private final UnknownFieldSet unknownFields;
	
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	
	private AsyncMessage$Inputs(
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
		.ensureFieldAccessorsInitialized(AsyncMessage$Inputs.class,
				AsyncMessage$Inputs$Builder.class);
	}

	public static Parser<AsyncMessage$Inputs> PARSER = new AsyncMessage$Inputs$1();

	@Override
	public Parser<AsyncMessage$Inputs> getParserForType() {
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
	protected Object writeReplace() {
		return super.writeReplace();
	}

	public static AsyncMessage$Inputs parseFrom(
			com.google.protobuf.ByteString data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static AsyncMessage$Inputs parseFrom(
			com.google.protobuf.ByteString data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static AsyncMessage$Inputs parseFrom(byte[] data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static AsyncMessage$Inputs parseFrom(
			byte[] data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static AsyncMessage$Inputs parseFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static AsyncMessage$Inputs parseFrom(
			java.io.InputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static AsyncMessage$Inputs parseDelimitedFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static AsyncMessage$Inputs parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static AsyncMessage$Inputs parseFrom(CodedInputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static AsyncMessage$Inputs parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static AsyncMessage$Inputs$Builder newBuilder() {
		return AsyncMessage$Inputs$Builder.create();
	}

	@Override
	public AsyncMessage$Inputs$Builder newBuilderForType() {
		return newBuilder();
	}

	public static AsyncMessage$Inputs$Builder newBuilder(AsyncMessage$Inputs prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public AsyncMessage$Inputs$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected AsyncMessage$Inputs$Builder newBuilderForType(
			BuilderParent parent) {
		AsyncMessage$Inputs$Builder builder = new AsyncMessage$Inputs$Builder(parent);
		return builder;
	}

	static {
		defaultInstance = new AsyncMessage$Inputs(true);
		defaultInstance.initFields();
	}

}
