package jp.talveren.qwopfighter.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the repeated Body entries, the required Inputs, and the detached part names.
 */
public final class AsyncMessage$Fighter extends
GeneratedMessage implements AsyncMessage$FighterOrBuilder{
	// Use newBuilder() to construct.
	private AsyncMessage$Fighter(
			GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	
	private AsyncMessage$Fighter(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}
	
	private static final AsyncMessage$Fighter defaultInstance;
	
	public static AsyncMessage$Fighter getDefaultInstance() {
		return defaultInstance;
	}
	
	@Override
	public AsyncMessage$Fighter getDefaultInstanceForType() {
		return defaultInstance;
	}
	
	private final UnknownFieldSet unknownFields;
	
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	
	private AsyncMessage$Fighter(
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
						body = new ArrayList<AsyncMessage$Body>();
						mutable_bitField0_ |= 0x00000001;
					}
					body.add(input.readMessage(AsyncMessage$Body.PARSER,
							extensionRegistry));
					break;
				}
				// A second Inputs on the wire is merged into the first rather than replacing it.
				case 18: {
					AsyncMessage$Inputs$Builder subBuilder = null;
					if (((bitField0_ & 0x00000001) == 0x00000001)) {
						subBuilder = inputs.toBuilder();
					}
					inputs = input.readMessage(AsyncMessage$Inputs.PARSER,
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
		.ensureFieldAccessorsInitialized(AsyncMessage$Fighter.class,
				AsyncMessage$Fighter$Builder.class);
	}
	
	public static Parser<AsyncMessage$Fighter> PARSER = new AsyncMessage$Fighter$1();
	
	@Override
	public Parser<AsyncMessage$Fighter> getParserForType() {
		return PARSER;
	}
	
	/**
	 * Only inputs has a presence bit here; repeated fields are judged by their size.
	 */
	int bitField0_;
	public static final int BODY_FIELD_NUMBER = 1;
	List<AsyncMessage$Body> body;
	
	@Override
	public List<AsyncMessage$Body> getBodyList() {
		return body;
	}
	
	@Override
	public List<? extends AsyncMessage$BodyOrBuilder>
	getBodyOrBuilderList() {
		return body;
	}
	
	@Override
	public int getBodyCount() {
		return body.size();
	}
	
	@Override
	public AsyncMessage$Body getBody(int index) {
		return body.get(index);
	}
	
	@Override
	public AsyncMessage$BodyOrBuilder getBodyOrBuilder(
			int index) {
		return body.get(index);
	}
	
	public static final int INPUTS_FIELD_NUMBER = 2;
	AsyncMessage$Inputs inputs;
	
	@Override
	public boolean hasInputs() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	
	@Override
	public AsyncMessage$Inputs getInputs() {
		return inputs;
	}
	
	@Override
	public AsyncMessage$InputsOrBuilder getInputsOrBuilder() {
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
		inputs = AsyncMessage$Inputs.getDefaultInstance();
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
	protected Object writeReplace() {
		return super.writeReplace();
	}
	
	public static AsyncMessage$Fighter parseFrom(
			com.google.protobuf.ByteString data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	
	public static AsyncMessage$Fighter parseFrom(
			com.google.protobuf.ByteString data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	
	public static AsyncMessage$Fighter parseFrom(byte[] data)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	
	public static AsyncMessage$Fighter parseFrom(
			byte[] data,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	
	public static AsyncMessage$Fighter parseFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	
	public static AsyncMessage$Fighter parseFrom(
			java.io.InputStream input,
	ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	
	public static AsyncMessage$Fighter parseDelimitedFrom(java.io.InputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	
	public static AsyncMessage$Fighter parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	
	public static AsyncMessage$Fighter parseFrom(CodedInputStream input)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	
	public static AsyncMessage$Fighter parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static AsyncMessage$Fighter$Builder newBuilder() {
		return AsyncMessage$Fighter$Builder.create();
	}
	
	@Override
	public AsyncMessage$Fighter$Builder newBuilderForType() {
		return newBuilder();
	}
	
	public static AsyncMessage$Fighter$Builder newBuilder(AsyncMessage$Fighter prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	
	@Override
	public AsyncMessage$Fighter$Builder toBuilder() {
		return newBuilder(this);
	}
	
	@Override
	protected AsyncMessage$Fighter$Builder newBuilderForType(
			BuilderParent parent) {
		AsyncMessage$Fighter$Builder builder = new AsyncMessage$Fighter$Builder(parent);
		return builder;
	}
	
	static {
		defaultInstance = new AsyncMessage$Fighter(true);
		defaultInstance.initFields();
	}
	
}
