/*
 * Defines the protocol buffer schema and the Java types for a five-field message: a string name,
 * an int32 rating, a string fighter file name, a boolean retro flag and an int32 background id,
 * all optional. A static block parses an embedded serialized schema into a file descriptor and
 * stores it, the message descriptor and a reflection accessor table in statics shared by Message
 * and Builder. Values flow from Builder setters, which record presence bits, through buildPartial
 * into an immutable Message. writeTo serializes only the present fields, and parseFrom reads bytes
 * back through PARSER and the stream constructor.
 */
package jp.talveren.qwopfighter.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * The reliable message each player sends when an online match starts: the player's name and
 * rating, the chosen fighter and its retro look, and the stage background.
 */
public final class SyncMessage {
	private SyncMessage() {
	}

	/**
	 * Filled by the assigner in the static block and null before it runs; Message.getDescriptor
	 * and Builder.getDescriptor read it, and touching this class runs the block first.
	 */
	static Descriptors.Descriptor messageDescriptor;
	/**
	 * Links each schema field to accessors named by a suffix, and the five names must match the
	 * schema's field order.
	 */
	static FieldAccessorTable messageFieldAccessorTable;
	static Descriptors.FileDescriptor fileDescriptor;

	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	static {
		// Serialized schema bytes held as string chunks; internalBuildGeneratedFileFrom joins and
		// parses them, and the empty array means there are no dependency files.
		String[] descriptorData = {
				"\n\nsync.proto\022\035jp.talveren.qwopfighter.model\"g\n\007Message\022\014\n\004name\030\001 \001(\t\022\016\n\006rating\030\002 \001(\005\022\027\n\017fighterFileName\030\003 \001(\t\022\017\n\007isRetro\030\004 \001(\010\022\024\n\014backgroundId\030\005 \001(\005B\015B\013SyncMessage" };
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {},
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					@Override
					public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
						// The root must be stored before the next line, which reads it through
						// getDescriptor().
						fileDescriptor = root;
						// The schema declares a single message type, so index 0 is Message.
						messageDescriptor = getDescriptor().getMessageTypes().get(0);
						messageFieldAccessorTable = new FieldAccessorTable(messageDescriptor,
								new String[] {"Name", "Rating", "FighterFileName", "IsRetro", "BackgroundId"});
						// Null means no extensions are registered.
						return null;
					}
				});
	}

/**
 * Read-side view that Message and Builder both implement; string fields offer both a String and a
 * ByteString getter.
 */
public interface MessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
	boolean hasName();

	String getName();

	com.google.protobuf.ByteString getNameBytes();

	boolean hasRating();

	int getRating();

	boolean hasFighterFileName();

	String getFighterFileName();

	com.google.protobuf.ByteString getFighterFileNameBytes();

	boolean hasIsRetro();

	boolean getIsRetro();

	boolean hasBackgroundId();

	int getBackgroundId();
}

/**
 * Immutable message produced by a Builder or by parsing. Presence of each of the five fields is a
 * bit in bitField0_, so a field that was never set reads as its default, empty string, 0 or false,
 * and is left out of the output.
 */
public static final class Message extends GeneratedMessage implements MessageOrBuilder {
	// Use newBuilder() to construct.
	private Message(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Carries over unknown fields the builder collected from merged messages or streams, so
		// they are written back out.
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used only for the default instance; the boolean only gives a distinct signature, and
	 * initFields sets the values afterwards.
	 */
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

	/**
	 * Reads tags until tag 0 at end of input, or until parseUnknownField reports an end-group tag.
	 * A tag is field number times 8 plus wire type: 10 is field 1 length-delimited, 16 field 2
	 * varint, 26 field 3 length-delimited, 32 field 4 varint and 40 field 5 varint.
	 */
	private Message(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults first, so fields missing from the stream read as empty, 0 or false.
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
					// Unrecognised tags are stored in unknownFields and kept; a false return marks
					// an end-group tag and stops this message.
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 10: {
					// A field number seen twice keeps its last value, and the bit marks presence
					// even for an empty name.
					bitField0_ |= 0x00000001;
					// Stored as raw bytes; decoding waits for getName, so a name that is not valid
					// UTF-8 does not fail the parse.
					name = input.readBytes();
					break;
				}
				case 16: {
					bitField0_ |= 0x00000002;
					rating = input.readInt32();
					break;
				}
				case 26: {
					bitField0_ |= 0x00000004;
					fighterFileName = input.readBytes();
					break;
				}
				case 32: {
					bitField0_ |= 0x00000008;
					// Any nonzero varint reads as true.
					isRetro = input.readBool();
					break;
				}
				case 40: {
					bitField0_ |= 0x00000010;
					backgroundId = input.readInt32();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Hands the partly read message to the caller, so Builder.mergeFrom can keep the
			// fields read before the error.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs whether parsing succeeded or not, so a partial message handed out above also
			// has its unknown fields built.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptor getDescriptor() {
		return SyncMessage.messageDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return SyncMessage.messageFieldAccessorTable
				.ensureFieldAccessorsInitialized(Message.class, Message.Builder.class);
	}

	/**
	 * Shared parser with no state of its own; every parse creates a new Message through the stream
	 * constructor.
	 */
	public static Parser<Message> PARSER = new MessageParser();

	@Override
	public Parser<Message> getParserForType() {
		return PARSER;
	}

	/**
	 * Presence bits: 0x1 name, 0x2 rating, 0x4 fighterFileName, 0x8 isRetro, 0x10 backgroundId.
	 */
	int bitField0_;

	/**
	 * Either a String or a ByteString; getName and getNameBytes convert on demand and cache the
	 * converted form in this field.
	 */
	Object name;

	@Override
	public boolean hasName() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public String getName() {
		Object ref = name;
		if (ref instanceof String) {
			return (String) ref;
		}
		com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
		String s = bs.toStringUtf8();
		// The String is cached only for valid UTF-8; otherwise each call decodes again, and
		// getNameBytes still returns the original bytes.
		if (bs.isValidUtf8()) {
			name = s;
		}
		return s;
	}

	@Override
	public com.google.protobuf.ByteString getNameBytes() {
		Object ref = name;
		if (ref instanceof String) {
			// A builder-set String is encoded once and replaced by the bytes, which size and write
			// calls then reuse.
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			name = b;
			return b;
		}
		return (com.google.protobuf.ByteString) ref;
	}

	int rating;

	@Override
	public boolean hasRating() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public int getRating() {
		return rating;
	}

	/**
	 * Same String-or-ByteString scheme as name, with the same lazy caching in the two getters
	 * below.
	 */
	Object fighterFileName;

	@Override
	public boolean hasFighterFileName() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public String getFighterFileName() {
		Object ref = fighterFileName;
		if (ref instanceof String) {
			return (String) ref;
		}
		com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
		String s = bs.toStringUtf8();
		// As with name, invalid UTF-8 is decoded on every call and never cached.
		if (bs.isValidUtf8()) {
			fighterFileName = s;
		}
		return s;
	}

	@Override
	public com.google.protobuf.ByteString getFighterFileNameBytes() {
		Object ref = fighterFileName;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			fighterFileName = b;
			return b;
		}
		return (com.google.protobuf.ByteString) ref;
	}

	boolean isRetro;

	@Override
	public boolean hasIsRetro() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	@Override
	public boolean getIsRetro() {
		return isRetro;
	}

	int backgroundId;

	@Override
	public boolean hasBackgroundId() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	@Override
	public int getBackgroundId() {
		return backgroundId;
	}

	private void initFields() {
		name = "";
		rating = 0;
		fighterFileName = "";
		isRetro = false;
		backgroundId = 0;
	}

	@Override
	public final boolean isInitialized() {
		// No field is required, so every message counts as initialized and Builder.build never
		// throws.
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Memoizes the size before writing; present fields are written in field-number order, then
		// unknown fields.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getNameBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, rating);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getFighterFileNameBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBool(4, isRetro);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, backgroundId);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed; the cached size stays valid because lazy string conversion leaves
	 * the encoded bytes the same.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		// Example: name "abc" takes 1 tag, 1 length and 3 data bytes, 5 in all; rating 1500 takes
		// 1 tag and 2 varint bytes, 3 in all; isRetro true takes 2. Together that is 10 bytes.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNameBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, rating);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getFighterFileNameBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, isRetro);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, backgroundId);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Throws InvalidProtocolBufferException on malformed data; an empty array yields a message
	 * with every field unset.
	 */
	public static Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Message.Builder newBuilder() {
		return Message.Builder.create();
	}

	@Override
	public Message.Builder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Starts a builder already holding every present field of prototype.
	 */
	public static Message.Builder newBuilder(Message prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public Message.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Message.Builder newBuilderForType(BuilderParent parent) {
		return new Message.Builder(parent);
	}

	static {
		// Shared instance with no bits set; Builder.mergeFrom checks for it by identity and
		// returns at once.
		defaultInstance = new Message(true);
		defaultInstance.initFields();
	}

	/**
	 * Mutable builder with its own presence bits; every setter marks its bit and calls onChanged,
	 * and every clear method unsets the bit and restores the default.
	 */
	public static final class Builder extends
		GeneratedMessage.Builder<Builder> implements
		MessageOrBuilder {
		public static final Descriptor getDescriptor() {
			return SyncMessage.messageDescriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return SyncMessage.messageFieldAccessorTable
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
			}
		}

		private static Builder create() {
			return new Builder();
		}

		/**
		 * Clears values and presence bits together, so a cleared builder produces a message that
		 * writes no fields.
		 */
		@Override
		public Builder clear() {
			super.clear();
			name_ = "";
			bitField0_ = (bitField0_ & ~0x00000001);
			rating_ = 0;
			bitField0_ = (bitField0_ & ~0x00000002);
			fighterFileName_ = "";
			bitField0_ = (bitField0_ & ~0x00000004);
			isRetro_ = false;
			bitField0_ = (bitField0_ & ~0x00000008);
			backgroundId_ = 0;
			bitField0_ = (bitField0_ & ~0x00000010);
			return this;
		}

		@Override
		public Builder clone() {
			// Copies by building a partial message and merging it into a new builder.
			return create().mergeFrom(buildPartial());
		}

		@Override
		public Descriptor getDescriptorForType() {
			return SyncMessage.messageDescriptor;
		}

		@Override
		public Message getDefaultInstanceForType() {
			return Message.getDefaultInstance();
		}

		@Override
		public Message build() {
			// isInitialized always returns true for this type, so no exception is thrown here.
			Message result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public Message buildPartial() {
			// Values are copied whether set or not; the copied bit mask alone decides the
			// has-methods and which fields writeTo emits.
			Message result = new Message(this);
			int from_bitField0_ = bitField0_;
			int to_bitField0_ = 0;
			if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
				to_bitField0_ |= 0x00000001;
			}
			// String and ByteString are immutable, so sharing the reference between builder and
			// message is enough.
			result.name = name_;
			if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
				to_bitField0_ |= 0x00000002;
			}
			result.rating = rating_;
			if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
				to_bitField0_ |= 0x00000004;
			}
			result.fighterFileName = fighterFileName_;
			if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
				to_bitField0_ |= 0x00000008;
			}
			result.isRetro = isRetro_;
			if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
				to_bitField0_ |= 0x00000010;
			}
			result.backgroundId = backgroundId_;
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
			// Merging the shared default would change nothing, so it returns early.
			if (other == Message.getDefaultInstance()) {
				return this;
			}
			if (other.hasName()) {
				// The string fields copy the raw reference to keep the source's form and skip a
				// UTF-8 decode; the scalar fields go through their setters.
				bitField0_ |= 0x00000001;
				name_ = other.name;
				onChanged();
			}
			if (other.hasRating()) {
				setRating(other.getRating());
			}
			if (other.hasFighterFileName()) {
				bitField0_ |= 0x00000004;
				fighterFileName_ = other.fighterFileName;
				onChanged();
			}
			if (other.hasIsRetro()) {
				setIsRetro(other.getIsRetro());
			}
			if (other.hasBackgroundId()) {
				setBackgroundId(other.getBackgroundId());
			}
			// Unknown fields from both sides are combined.
			this.mergeUnknownFields(other.getUnknownFields());
			return this;
		}

		@Override
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public Builder mergeFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			// Fields read before a parse error are still merged in the finally block, then the
			// error is rethrown.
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

		private Object name_ = "";

		@Override
		public boolean hasName() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		@Override
		public String getName() {
			Object ref = name_;
			// Unlike Message.getName, this caches the decoded String even when the bytes are not
			// valid UTF-8.
			if (!(ref instanceof String)) {
				String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
				name_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		@Override
		public com.google.protobuf.ByteString getNameBytes() {
			Object ref = name_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				name_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * Null is refused, so name_ only ever holds a String or a ByteString and the getters'
		 * casts hold.
		 */
		public Builder setName(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			name_ = value;
			onChanged();
			return this;
		}

		public Builder clearName() {
			bitField0_ = (bitField0_ & ~0x00000001);
			// Takes the default instance's value, the empty string.
			name_ = getDefaultInstance().getName();
			onChanged();
			return this;
		}

		private int rating_ = 0;

		@Override
		public boolean hasRating() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		@Override
		public int getRating() {
			return rating_;
		}

		public Builder setRating(int value) {
			bitField0_ |= 0x00000002;
			rating_ = value;
			onChanged();
			return this;
		}

		public Builder clearRating() {
			bitField0_ = (bitField0_ & ~0x00000002);
			rating_ = 0;
			onChanged();
			return this;
		}

		private Object fighterFileName_ = "";

		@Override
		public boolean hasFighterFileName() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		@Override
		public String getFighterFileName() {
			Object ref = fighterFileName_;
			// Same unchecked decode-and-cache as the builder's getName.
			if (!(ref instanceof String)) {
				String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
				fighterFileName_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		@Override
		public com.google.protobuf.ByteString getFighterFileNameBytes() {
			Object ref = fighterFileName_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				fighterFileName_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * Null is refused for the same reason as setName.
		 */
		public Builder setFighterFileName(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000004;
			fighterFileName_ = value;
			onChanged();
			return this;
		}

		public Builder clearFighterFileName() {
			bitField0_ = (bitField0_ & ~0x00000004);
			// Takes the default instance's value, the empty string.
			fighterFileName_ = getDefaultInstance().getFighterFileName();
			onChanged();
			return this;
		}

		private boolean isRetro_ = false;

		@Override
		public boolean hasIsRetro() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		@Override
		public boolean getIsRetro() {
			return isRetro_;
		}

		/**
		 * The bit is set even for false, so an explicit false is written out while an unset flag
		 * is not.
		 */
		public Builder setIsRetro(boolean value) {
			bitField0_ |= 0x00000008;
			isRetro_ = value;
			onChanged();
			return this;
		}

		public Builder clearIsRetro() {
			bitField0_ = (bitField0_ & ~0x00000008);
			isRetro_ = false;
			onChanged();
			return this;
		}

		private int backgroundId_ = 0;

		@Override
		public boolean hasBackgroundId() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		@Override
		public int getBackgroundId() {
			return backgroundId_;
		}

		/**
		 * The bit is set even for 0, so an explicit 0 is written out while an unset id is not.
		 */
		public Builder setBackgroundId(int value) {
			bitField0_ |= 0x00000010;
			backgroundId_ = value;
			onChanged();
			return this;
		}

		public Builder clearBackgroundId() {
			bitField0_ = (bitField0_ & ~0x00000010);
			backgroundId_ = 0;
			onChanged();
			return this;
		}
	}

	private static final class MessageParser extends com.google.protobuf.AbstractParser<Message> {
		@Override
		public Message parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			// Each parse builds a new Message; on error the exception carries the partial message
			// through setUnfinishedMessage.
			return new Message(input, extensionRegistry);
		}
	}
}
}
