/*
 * Holds one optional 32-bit integer, field number 1, as an immutable protobuf message and converts
 * it to and from the wire format. PARSER drives the stream constructor, which sets a presence bit
 * when the field appears and keeps every other field as unknown data. Writing and size computation
 * emit the integer only when that bit is set, then append the unknown fields. The size is cached
 * after its first computation. A shared default instance with the integer at zero stands for an
 * empty message.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class AnnouncePosition extends GeneratedMessage implements AnnouncePositionOrBuilder {
	private AnnouncePosition(final GeneratedMessage.Builder builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used only for DEFAULT_INSTANCE, whose field is then set by the static block at the end of
	 * the class.
	 */
	private AnnouncePosition(final boolean noInit) {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static AnnouncePosition getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public AnnouncePosition getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	private AnnouncePosition(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws ParseException {
		initFields();
		boolean done = false;
		final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
		try {
			while (!done) {
				// readTag returns 0 at the end of input. Tag 8 is field 1 with the varint wire
				// type, since (1 << 3) | 0 = 8.
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// parseUnknownField keeps any other field in the unknown set. It returns false
					// on an end-group tag, which stops the loop.
					if (!!!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					// The presence bit makes writeTo and getSerializedSize emit the field even
					// when the value read is 0.
					bitField0_ |= 0x00000001;
					position = input.readInt32();
					break;
				}
				}
			}
		} catch (final ParseException e) {
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			throw new ParseException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure alike, so the unfinished message attached to the
			// exception still carries the unknown fields read so far.
			unknownFields = unknownFieldsBuilder.build();
			makeExtensionsImmutable();
		}
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return descriptors.announceAccessor.ensureFieldAccessorsInitialized(AnnouncePosition.class,
				AnnouncePositionBuilder.class);
	}

	@Override
	public Parser getParserForType() {
		return PARSER;
	}

	int bitField0_;
	int position;

	public boolean hasPosition() {
		// getPosition alone cannot tell an absent field from an explicit 0; this bit can.
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getPosition() {
		return position;
	}

	private void initFields() {
		position = 0;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		// The message has no required fields, so the check always passes and 1 is cached.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final CodedOutputStream output) throws IOException {
		// Computes and caches the size before any bytes are written.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, position);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed; a computed size is always 0 or more.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// Example: position 5 costs 1 tag byte plus 1 varint byte, for 2 in total. A negative
			// value is sign-extended to a 10-byte varint, for 11.
			size += CodedOutputStream.computeInt32Size(1, position);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Message.Builder newBuilderForType(final BuilderParent builderParent) {
		return createBuilder(builderParent);
	}

	public static AnnouncePosition parseFrom(final byte[] data) throws ParseException {
		return (AnnouncePosition) PARSER.parseFrom(data);
	}

	public static AnnouncePositionBuilder newBuilder() {
		return AnnouncePositionBuilder.newBuilder();
	}

	@Override
	public AnnouncePositionBuilder newBuilderForType() {
		return newBuilder();
	}

	public static AnnouncePositionBuilder toBuilder(final AnnouncePosition prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public AnnouncePositionBuilder toBuilder() {
		return toBuilder(this);
	}

	protected AnnouncePositionBuilder createBuilder(final BuilderParent parent) {
		return new AnnouncePositionBuilder(parent);
	}

	/**
	 * Each parse creates a message through the private stream constructor, passed in as a method
	 * reference.
	 */
	public static MessageParser<AnnouncePosition> PARSER = new MessageParser<AnnouncePosition>(AnnouncePosition::new);

	private final UnknownFieldSet unknownFields;

	private static final AnnouncePosition DEFAULT_INSTANCE = new AnnouncePosition(true);

	static {
		DEFAULT_INSTANCE.initFields();
	}
}
