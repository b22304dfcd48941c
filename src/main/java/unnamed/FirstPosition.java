/*
 * Wraps one optional 32-bit integer, field number 1, in an immutable protobuf message with parse,
 * size and write logic. The stream constructor, which PARSER calls, reads tag 8 into the integer
 * and a presence bit and keeps other fields as unknown data. Output contains the integer only when
 * the presence bit is set, followed by the unknown fields. The byte count is cached after the
 * first computation. A shared default instance with the integer at zero stands for the empty
 * message.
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

public final class FirstPosition extends GeneratedMessage implements FirstPositionOrBuilder {
	private FirstPosition(final GeneratedMessage.Builder builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	/**
	 * Only DEFAULT_INSTANCE is built this way, and its field is reset by the static block.
	 */
	private FirstPosition(final boolean noInit) {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static FirstPosition getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public FirstPosition getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	private FirstPosition(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws ParseException {
		initFields();
		boolean done = false;
		final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
		try {
			while (!done) {
				// 0 signals end of input. 8 is field 1 with the varint wire type: (1 << 3) | 0.
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Unmatched tags are kept as unknown fields. A false result, produced by an
					// end-group tag, stops the loop.
					if (!!!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					// Recording presence separately means an explicit 0 is still written back out.
					bitField0_ |= 0x00000001;
					firstPosition = input.readInt32();
					break;
				}
				}
			}
		} catch (final ParseException e) {
			// Attaches the partly parsed message, so the caller can see which fields were read
			// before the error.
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			throw new ParseException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// In the finally block, so unknown fields are fixed on every exit path.
			unknownFields = unknownFieldsBuilder.build();
			makeExtensionsImmutable();
		}
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return descriptors.firstAccessor.ensureFieldAccessorsInitialized(FirstPosition.class,
				FirstPositionBuilder.class);
	}

	@Override
	public Parser getParserForType() {
		return PARSER;
	}

	int bitField0_;
	int firstPosition;

	public boolean hasFirstPosition() {
		// getFirstPosition returns 0 for both an absent field and an explicit 0; only this bit
		// tells them apart.
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getFirstPosition() {
		return firstPosition;
	}

	private void initFields() {
		firstPosition = 0;
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		// No field is required, so the answer is always true, cached as 1.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final CodedOutputStream output) throws IOException {
		// Makes sure the cached size exists before writing begins.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, firstPosition);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Stays -1 until the first getSerializedSize call stores the total.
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
			// Example: a value of 1 takes 1 tag byte and 1 varint byte, for 2. A value of 128
			// needs a 2-byte varint, for 3.
			size += CodedOutputStream.computeInt32Size(1, firstPosition);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Message.Builder newBuilderForType(final BuilderParent builderParent) {
		return createBuilder(builderParent);
	}

	public static FirstPosition parseFrom(final byte[] data) throws ParseException {
		return (FirstPosition) PARSER.parseFrom(data);
	}

	public static FirstPositionBuilder newBuilder() {
		return FirstPositionBuilder.newBuilder();
	}

	@Override
	public FirstPositionBuilder newBuilderForType() {
		return newBuilder();
	}

	public static FirstPositionBuilder toBuilder(final FirstPosition prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public FirstPositionBuilder toBuilder() {
		return toBuilder(this);
	}

	protected FirstPositionBuilder createBuilder(final BuilderParent parent) {
		return new FirstPositionBuilder(parent);
	}

	/**
	 * Each parse runs the private stream constructor through this method reference.
	 */
	public static MessageParser<FirstPosition> PARSER = new MessageParser<FirstPosition>(FirstPosition::new);

	private final UnknownFieldSet unknownFields;

	private static final FirstPosition DEFAULT_INSTANCE = new FirstPosition(true);

	static {
		DEFAULT_INSTANCE.initFields();
	}

}
