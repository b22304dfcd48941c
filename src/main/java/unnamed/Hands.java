/*
 * Holds a repeated list of Card2 messages under field number 1 as an immutable protobuf message.
 * The stream constructor appends each occurrence to a list it creates on first use. At the end it
 * wraps that list as unmodifiable, even when parsing fails; with no occurrences the shared empty
 * list from initFields stays in place. writeTo emits one length-delimited entry per element in
 * list order, then the unknown fields. getSerializedSize sums the same entries once and caches the
 * total.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Hands extends GeneratedMessage implements HandsOrBuilder {
	private Hands(final GeneratedMessage.Builder builder) {
		super(builder);
		// These memo fields have no initializers, so each constructor sets -1 itself to mark them
		// as not yet computed.
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		unknownFields = builder.getUnknownFields();
	}

	private Hands(final boolean noInit) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static Hands getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public Hands getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	private Hands(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws ParseException {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
		initFields();
		// Local to this parse: bit 1 records that hands now points to a fresh ArrayList instead of
		// the empty list from initFields.
		int mutable_bitField0_ = 0;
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
				case 10: {
					// The first element replaces the immutable empty list, which cannot be added
					// to. Later elements reuse the same ArrayList.
					if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
						hands = new ArrayList<Card2>();
						mutable_bitField0_ |= 0x00000001;
					}
					hands.add(input.readMessage(Card2.PARSER, extensionRegistry));
					break;
				}
				}
			}
		} catch (final ParseException e) {
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			throw new ParseException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Only a list this parse created needs wrapping; the untouched empty list is already
			// immutable.
			if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
				hands = Collections.unmodifiableList(hands);
			}
			unknownFields = unknownFieldsBuilder.build();
			makeExtensionsImmutable();
		}
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return descriptors.handsAccessor.ensureFieldAccessorsInitialized(Hands.class, HandsBuilder.class);
	}

	@Override
	public Parser getParserForType() {
		return PARSER;
	}

	/**
	 * Raw type holding Card2 elements, hence the casts in getHands, writeTo and getSerializedSize.
	 */
	List hands;

	public int getHandsCount() {
		return hands.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getHandsCount() - 1.
	 */
	public Card2 getHands(final int index) {
		return (Card2) hands.get(index);
	}

	private void initFields() {
		hands = Collections.emptyList();
	}

	private byte memoizedIsInitialized;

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
		for (int i = 0; i < hands.size(); ++i) {
			output.writeMessage(1, (MessageLite) hands.get(i));
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		// Example: two cards whose own sizes are 4 and 6 bytes add (1 + 1 + 4) + (1 + 1 + 6) = 14,
		// counting one tag byte and one length byte each. An empty list adds 0.
		for (int i = 0; i < hands.size(); ++i) {
			size += CodedOutputStream.computeMessageSize(1, (MessageLite) hands.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Message.Builder newBuilderForType(final BuilderParent builderParent) {
		return createBuilder(builderParent);
	}

	public static Hands parseFrom(final byte[] data) throws ParseException {
		return (Hands) PARSER.parseFrom(data);
	}

	public static HandsBuilder newBuilder() {
		return HandsBuilder.newBuilder();
	}

	@Override
	public HandsBuilder newBuilderForType() {
		return newBuilder();
	}

	public static HandsBuilder toBuilder(final Hands prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public HandsBuilder toBuilder() {
		return toBuilder(this);
	}

	protected HandsBuilder createBuilder(final BuilderParent parent) {
		return new HandsBuilder(parent);
	}

	/**
	 * Parses through the private stream constructor via the method reference.
	 */
	public static MessageParser<Hands> PARSER = new MessageParser<Hands>(Hands::new);

	private final UnknownFieldSet unknownFields;

	private static final Hands DEFAULT_INSTANCE = new Hands(true);

	static {
		DEFAULT_INSTANCE.initFields();
	}

}
