/*
 * Holds a text field (number 1) and a nested Hands message (number 2) as an immutable protobuf
 * message. The text is stored as either a String or a ByteString. It is converted lazily into
 * whichever form a caller asks for, and the result is cached back into the same field. Parsing
 * sets one presence bit per field and merges a repeated Hands occurrence with the earlier one.
 * Writing and size computation emit only fields whose bit is set, then the unknown fields, and the
 * size is cached after the first call.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Cards extends GeneratedMessage implements CardsOrBuilder {
	private Cards(final GeneratedMessage.Builder builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	private Cards(final boolean noInit) {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static Cards getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public Cards getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	private Cards(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws ParseException {
		initFields();
		boolean done = false;
		final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
		try {
			while (!done) {
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					if (!!!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2. The bytes
				// stay undecoded until getCards is called.
				case 10: {
					bitField0_ |= 0x00000001;
					cards = input.readBytes();
					break;
				}
				// Tag 18 is field 2, also length-delimited: (2 << 3) | 2.
				case 18: {
					// Merge into the already parsed value when the field repeats.
					HandsBuilder subBuilder = null;
					if (((bitField0_ & 0x00000002) == 0x00000002)) {
						subBuilder = hands.toBuilder();
					}
					// The new occurrence is read on its own first. When bit 2 was already set,
					// subBuilder holds the earlier value and absorbs this one, and buildPartial
					// yields the combined Hands.
					hands = (Hands) input.readMessage(Hands.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(hands);
						hands = subBuilder.buildPartial();
					}
					// Set only after the read, so the check above sees earlier occurrences only.
					bitField0_ |= 0x00000002;
					break;
				}
				}
			}
		} catch (final ParseException e) {
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			throw new ParseException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			unknownFields = unknownFieldsBuilder.build();
			makeExtensionsImmutable();
		}
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return descriptors.cardsAccessor.ensureFieldAccessorsInitialized(Cards.class, CardsBuilder.class);
	}

	@Override
	public Parser getParserForType() {
		return PARSER;
	}

	int bitField0_;
	/**
	 * Either a String or a ByteString. The two getters below swap it to the form they return.
	 */
	Object cards;

	public boolean hasCards() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public String getCards() {
		final Object ref = cards;
		if (ref instanceof String) {
			return (String) ref;
		}
		final ByteString bs = (ByteString) ref;
		final String s = bs.toStringUtf8();
		// Cache the decoded text only when the bytes are valid UTF-8.
		if (bs.isValidUtf8()) {
			cards = s;
		}
		return s;
	}

	public ByteString getCardsBytes() {
		final Object ref = cards;
		ByteString b;
		if (ref instanceof String) {
			// Encodes once and caches the result, so later size and write calls reuse these bytes.
			b = ByteString.copyFromUtf8((String) ref);
			cards = b;
		} else {
			b = (ByteString) ref;
		}
		return b;
	}

	Hands hands;

	public boolean hasHands() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public Hands getHands() {
		return hands;
	}

	private void initFields() {
		// Defaults of an empty string and the shared empty Hands mean the getters return these,
		// not null, when a field is absent.
		cards = "";
		hands = Hands.getDefaultInstance();
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final CodedOutputStream output) throws IOException {
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// getCardsBytes may swap the cached String for its ByteString form at this point.
			output.writeBytes(1, getCardsBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeMessage(2, hands);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// Example: "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for 4.
			size += CodedOutputStream.computeBytesSize(1, getCardsBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			// Counts the tag, the length prefix and the nested message's own serialized size.
			size += CodedOutputStream.computeMessageSize(2, hands);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Message.Builder newBuilderForType(final BuilderParent builderParent) {
		return createBuilder(builderParent);
	}

	public static Cards parseFrom(final byte[] data) throws ParseException {
		return (Cards) PARSER.parseFrom(data);
	}

	public static CardsBuilder newBuilder() {
		return CardsBuilder.newBuilder();
	}

	@Override
	public CardsBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CardsBuilder toBuilder(final Cards prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public CardsBuilder toBuilder() {
		return toBuilder(this);
	}

	protected CardsBuilder createBuilder(final BuilderParent parent) {
		return new CardsBuilder(parent);
	}

	public static MessageParser<Cards> PARSER = new MessageParser<Cards>(Cards::new);

	private final UnknownFieldSet unknownFields;

	private static final Cards DEFAULT_INSTANCE = new Cards(true);

	static {
		DEFAULT_INSTANCE.initFields();
	}

}
