/*
 * Holds one optional 32-bit integer, field number 1, as an immutable protobuf message and handles
 * its encoding. The stream constructor, reached through PARSER, records the integer and a presence
 * bit when tag 8 appears and keeps anything else as unknown data. writeTo and getSerializedSize
 * include the integer only when the bit is set, and both append the unknown fields. The size is
 * memoized after the first call. A shared default instance with the integer at zero represents the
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

public final class CancelPosition extends GeneratedMessage implements CancelPositionOrBuilder {
	private CancelPosition(final GeneratedMessage.Builder builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	/**
	 * Serves only DEFAULT_INSTANCE; its field is set afterwards by the static block.
	 */
	private CancelPosition(final boolean noInit) {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static CancelPosition getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public CancelPosition getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	private CancelPosition(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws ParseException {
		initFields();
		boolean done = false;
		final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
		try {
			while (!done) {
				// A tag of 0 marks the end of input. Tag 8 is field 1 encoded as a varint, (1 <<
				// 3) | 0.
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Any tag other than 0 and 8 goes to the unknown set. A false return, which
					// comes from an end-group tag, ends parsing.
					if (!!!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					// The bit, not the value, decides whether the field is written back, so an
					// explicit 0 survives a round trip.
					bitField0_ |= 0x00000001;
					cancelPosition = input.readInt32();
					break;
				}
				}
			}
		} catch (final ParseException e) {
			// The partly filled message travels with the exception, so a caller can inspect what
			// was read.
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			throw new ParseException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// In the finally block, so the unknown fields are fixed even when parsing throws.
			unknownFields = unknownFieldsBuilder.build();
			makeExtensionsImmutable();
		}
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return descriptors.cancelAccessor.ensureFieldAccessorsInitialized(CancelPosition.class,
				CancelPositionBuilder.class);
	}

	@Override
	public Parser getParserForType() {
		return PARSER;
	}

	int bitField0_;
	int cancelPosition;

	public boolean hasCancelPosition() {
		// Separates an absent field from one sent as 0; getCancelPosition returns 0 in both cases.
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getCancelPosition() {
		return cancelPosition;
	}

	private void initFields() {
		cancelPosition = 0;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		// No required fields exist, so the result is always true and is memoized as 1.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final CodedOutputStream output) throws IOException {
		// Fills the size cache before the fields are written out.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, cancelPosition);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Holds -1 until getSerializedSize first runs, and the computed total afterwards.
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
			// Example: a value of 3 needs 1 tag byte and 1 varint byte, for 2. A value of 300
			// needs a 2-byte varint, for 3.
			size += CodedOutputStream.computeInt32Size(1, cancelPosition);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Message.Builder newBuilderForType(final BuilderParent builderParent) {
		return createBuilder(builderParent);
	}

	public static CancelPosition parseFrom(final byte[] data) throws ParseException {
		return (CancelPosition) PARSER.parseFrom(data);
	}

	public static CancelPositionBuilder newBuilder() {
		return CancelPositionBuilder.newBuilder();
	}

	@Override
	public CancelPositionBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CancelPositionBuilder toBuilder(final CancelPosition prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CancelPositionBuilder toBuilder() {
		return toBuilder(this);
	}

	protected CancelPositionBuilder createBuilder(final BuilderParent parent) {
		return new CancelPositionBuilder(parent);
	}

	/**
	 * Parses by invoking the private stream constructor through the method reference.
	 */
	public static MessageParser<CancelPosition> PARSER = new MessageParser<CancelPosition>(CancelPosition::new);

	private final UnknownFieldSet unknownFields;

	private static final CancelPosition DEFAULT_INSTANCE = new CancelPosition(true);

	static {
		DEFAULT_INSTANCE.initFields();
	}

}
