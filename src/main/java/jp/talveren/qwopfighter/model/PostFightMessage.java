/*
 * Defines the protocol buffer schema and the Java types for a message with three optional fields:
 * two int32 healths and one string body part. A static block builds the file descriptor from an
 * embedded serialized schema and fills the descriptor and accessor-table statics that Message and
 * Builder read for reflection. Builder collects values and sets presence bits, buildPartial copies
 * them into an immutable Message, and writeTo emits only the fields whose bits are set. parseFrom
 * goes through PARSER into the stream constructor, which reads tags until the input ends.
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
 * The reliable message each player sends when an online round ends: both final healths and the
 * body part the knock-out detached, if any.
 */
public final class PostFightMessage {
	private PostFightMessage() {
	}

	/**
	 * Set once by the descriptor assigner in the static block, and null until that block finishes;
	 * Message.getDescriptor reads it, and its first access to this class runs that block.
	 */
	static Descriptors.Descriptor messageDescriptor;
	/**
	 * Maps fields to accessor methods by their capitalised suffixes, and the names must follow the
	 * schema's field order.
	 */
	static FieldAccessorTable messageFieldAccessorTable;
	static Descriptors.FileDescriptor fileDescriptor;

	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	static {
		// Serialized schema bytes held as string chunks; internalBuildGeneratedFileFrom joins and
		// parses them, with an empty array because there are no dependency files.
		String[] descriptorData = {
				"\n\017postfight.proto\022\035jp.talveren.qwopfighter.model\"S\n\007Message\022\025\n\015p1FinalHealth\030\001 \001(\005\022\025\n\015p2FinalHealth\030\002 \001(\005\022\032\n\022koDetachedBodyPart\030\003 \001(\tB\022B\020PostFightMessage" };
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {},
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					@Override
					public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
						// The root is stored first because the next line reads it back through
						// getDescriptor().
						fileDescriptor = root;
						// The schema holds one message type, so index 0 is Message.
						messageDescriptor = getDescriptor().getMessageTypes().get(0);
						messageFieldAccessorTable = new FieldAccessorTable(messageDescriptor,
								new String[] {"P1FinalHealth", "P2FinalHealth", "KoDetachedBodyPart"});
						// Returning null registers no extensions.
						return null;
					}
				});
	}

/**
 * Read-side view that both Message and Builder implement, so a finished message and one still
 * being built can be read the same way.
 */
public interface MessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
	boolean hasP1FinalHealth();

	int getP1FinalHealth();

	boolean hasP2FinalHealth();

	int getP2FinalHealth();

	boolean hasKoDetachedBodyPart();

	String getKoDetachedBodyPart();

	com.google.protobuf.ByteString getKoDetachedBodyPartBytes();
}

/**
 * Immutable result of a Builder or of parsing. Each field has a has-method backed by a bit in
 * bitField0_, so an unset field reads as its default, 0 or the empty string, and is not written
 * out.
 */
public static final class Message extends GeneratedMessage implements MessageOrBuilder {
	// Use newBuilder() to construct.
	private Message(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Carries over unknown fields that the builder collected from merged messages or streams,
		// so they are written back out.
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
	 * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag. A
	 * tag is field number times 8 plus wire type, so 8 is field 1 as a varint, 16 is field 2 as a
	 * varint, and 26 is field 3 length-delimited.
	 */
	private Message(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults go in first, so fields absent from the stream keep 0 or the empty string.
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
					// Unrecognised tags are kept in unknownFields rather than dropped; a false
					// return marks an end-group tag and ends this message.
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					// A repeated field number overwrites the earlier value, and the bit records
					// presence even when the value read is 0.
					bitField0_ |= 0x00000001;
					p1FinalHealth = input.readInt32();
					break;
				}
				case 16: {
					bitField0_ |= 0x00000002;
					p2FinalHealth = input.readInt32();
					break;
				}
				case 26: {
					bitField0_ |= 0x00000004;
					// Kept as raw bytes, and decoding to String waits for getKoDetachedBodyPart,
					// so invalid UTF-8 does not fail the parse.
					koDetachedBodyPart = input.readBytes();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly read message, so Builder.mergeFrom can still merge what was read
			// before the error.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and failure alike, so the unfinished message handed out above also
			// has its unknown fields set.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptor getDescriptor() {
		return PostFightMessage.messageDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return PostFightMessage.messageFieldAccessorTable
				.ensureFieldAccessorsInitialized(Message.class, Message.Builder.class);
	}

	/**
	 * Shared parser with no state of its own; each parse creates a new Message through the stream
	 * constructor.
	 */
	public static Parser<Message> PARSER = new MessageParser();

	@Override
	public Parser<Message> getParserForType() {
		return PARSER;
	}

	/**
	 * Presence bits: 0x1 for p1FinalHealth, 0x2 for p2FinalHealth, 0x4 for koDetachedBodyPart.
	 */
	int bitField0_;

	int p1FinalHealth;

	@Override
	public boolean hasP1FinalHealth() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public int getP1FinalHealth() {
		return p1FinalHealth;
	}

	int p2FinalHealth;

	@Override
	public boolean hasP2FinalHealth() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public int getP2FinalHealth() {
		return p2FinalHealth;
	}

	/**
	 * Holds either a String or a ByteString; the two getters below convert lazily and cache the
	 * result back in this field.
	 */
	Object koDetachedBodyPart;

	@Override
	public boolean hasKoDetachedBodyPart() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public String getKoDetachedBodyPart() {
		Object ref = koDetachedBodyPart;
		if (ref instanceof String) {
			return (String) ref;
		}
		com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
		String s = bs.toStringUtf8();
		// Caches the String only when the bytes are valid UTF-8; otherwise every call decodes
		// again, and getKoDetachedBodyPartBytes keeps returning the original bytes.
		if (bs.isValidUtf8()) {
			koDetachedBodyPart = s;
		}
		return s;
	}

	@Override
	public com.google.protobuf.ByteString getKoDetachedBodyPartBytes() {
		Object ref = koDetachedBodyPart;
		// A String from the builder is encoded once and replaced by its ByteString, so later size
		// and write calls reuse the bytes.
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			koDetachedBodyPart = b;
			return b;
		}
		return (com.google.protobuf.ByteString) ref;
	}

	private void initFields() {
		p1FinalHealth = 0;
		p2FinalHealth = 0;
		koDetachedBodyPart = "";
	}

	@Override
	public final boolean isInitialized() {
		// No field is required, so any message, even an empty one, counts as initialized.
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Fills memoizedSerializedSize before writing; set fields are written in field-number
		// order, then any unknown fields.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, p1FinalHealth);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, p2FinalHealth);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getKoDetachedBodyPartBytes());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed; the cached size stays valid because lazy string conversion never
	 * changes the encoded bytes.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		// Example: p1FinalHealth 100 and p2FinalHealth 0, both set, take 1 tag byte plus 1 varint
		// byte each, so 4 bytes; a negative int32 is sign-extended to 10 varint bytes.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, p1FinalHealth);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, p2FinalHealth);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getKoDetachedBodyPartBytes());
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
	 * with no fields set.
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
	 * Starts a builder that already holds every set field of prototype.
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
		// Shared instance with no bits set; Builder.mergeFrom compares against it by identity to
		// skip a merge that would change nothing.
		defaultInstance = new Message(true);
		defaultInstance.initFields();
	}

	/**
	 * Mutable counterpart of Message with its own presence bits; set methods mark a bit and call
	 * onChanged, and clear methods unset the bit and restore the default.
	 */
	public static final class Builder extends
		GeneratedMessage.Builder<Builder> implements
		MessageOrBuilder {
		public static final Descriptor getDescriptor() {
			return PostFightMessage.messageDescriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return PostFightMessage.messageFieldAccessorTable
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
		 * Resets both the values and their presence bits, so a cleared builder builds a message
		 * that writes no fields.
		 */
		@Override
		public Builder clear() {
			super.clear();
			p1FinalHealth_ = 0;
			bitField0_ = (bitField0_ & ~0x00000001);
			p2FinalHealth_ = 0;
			bitField0_ = (bitField0_ & ~0x00000002);
			koDetachedBodyPart_ = "";
			bitField0_ = (bitField0_ & ~0x00000004);
			return this;
		}

		@Override
		public Builder clone() {
			// Copies by building a partial message and merging it into a fresh builder.
			return create().mergeFrom(buildPartial());
		}

		@Override
		public Descriptor getDescriptorForType() {
			return PostFightMessage.messageDescriptor;
		}

		@Override
		public Message getDefaultInstanceForType() {
			return Message.getDefaultInstance();
		}

		@Override
		public Message build() {
			// Message.isInitialized returns true, so this check never throws here.
			Message result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public Message buildPartial() {
			// Values are copied even when unset, so result fields hold defaults; only the copied
			// bit mask decides the has-methods and what writeTo emits.
			Message result = new Message(this);
			int from_bitField0_ = bitField0_;
			int to_bitField0_ = 0;
			if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
				to_bitField0_ |= 0x00000001;
			}
			result.p1FinalHealth = p1FinalHealth_;
			if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
				to_bitField0_ |= 0x00000002;
			}
			result.p2FinalHealth = p2FinalHealth_;
			if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
				to_bitField0_ |= 0x00000004;
			}
			// The String or ByteString reference is shared without conversion; both types are
			// immutable.
			result.koDetachedBodyPart = koDetachedBodyPart_;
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
			// Identity check on the shared default skips an empty merge.
			if (other == Message.getDefaultInstance()) {
				return this;
			}
			if (other.hasP1FinalHealth()) {
				setP1FinalHealth(other.getP1FinalHealth());
			}
			if (other.hasP2FinalHealth()) {
				setP2FinalHealth(other.getP2FinalHealth());
			}
			if (other.hasKoDetachedBodyPart()) {
				// Copies the raw reference to keep whichever form the source holds, avoiding a
				// UTF-8 decode.
				bitField0_ |= 0x00000004;
				koDetachedBodyPart_ = other.koDetachedBodyPart;
				onChanged();
			}
			// Unknown fields of both sides are combined.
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
			// Whatever was read is merged in the finally block even when parsing fails partway,
			// and then the error is rethrown.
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

		private int p1FinalHealth_ = 0;

		@Override
		public boolean hasP1FinalHealth() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		@Override
		public int getP1FinalHealth() {
			return p1FinalHealth_;
		}

		public Builder setP1FinalHealth(int value) {
			bitField0_ |= 0x00000001;
			p1FinalHealth_ = value;
			onChanged();
			return this;
		}

		public Builder clearP1FinalHealth() {
			bitField0_ = (bitField0_ & ~0x00000001);
			p1FinalHealth_ = 0;
			onChanged();
			return this;
		}

		private int p2FinalHealth_ = 0;

		@Override
		public boolean hasP2FinalHealth() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		@Override
		public int getP2FinalHealth() {
			return p2FinalHealth_;
		}

		public Builder setP2FinalHealth(int value) {
			bitField0_ |= 0x00000002;
			p2FinalHealth_ = value;
			onChanged();
			return this;
		}

		public Builder clearP2FinalHealth() {
			bitField0_ = (bitField0_ & ~0x00000002);
			p2FinalHealth_ = 0;
			onChanged();
			return this;
		}

		private Object koDetachedBodyPart_ = "";

		@Override
		public boolean hasKoDetachedBodyPart() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		@Override
		public String getKoDetachedBodyPart() {
			Object ref = koDetachedBodyPart_;
			// Unlike Message's getter, this caches the decoded String without checking UTF-8
			// validity.
			if (!(ref instanceof String)) {
				String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
				koDetachedBodyPart_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		@Override
		public com.google.protobuf.ByteString getKoDetachedBodyPartBytes() {
			Object ref = koDetachedBodyPart_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				koDetachedBodyPart_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * Null is rejected up front, so the field only ever holds a String or a ByteString and the
		 * getters' casts hold.
		 */
		public Builder setKoDetachedBodyPart(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000004;
			koDetachedBodyPart_ = value;
			onChanged();
			return this;
		}

		public Builder clearKoDetachedBodyPart() {
			bitField0_ = (bitField0_ & ~0x00000004);
			// Restores the default instance's value, the empty string.
			koDetachedBodyPart_ = getDefaultInstance().getKoDetachedBodyPart();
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
