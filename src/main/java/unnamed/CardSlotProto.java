/*
 * Reads one card slot through FieldMessage accessors: an int index at field 1, an optional card
 * string at field 2 and a face-up flag at field 3. PARSER builds it from a stream and
 * CardSlotProtoBuilder writes the same numbers.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One card slot: index, optional encoded card and whether it is face up (CardSlot).
 */
public final class CardSlotProto extends FieldMessage {
    public static final MessageParser<CardSlotProto> PARSER = new MessageParser<CardSlotProto>(CardSlotProto::new);

    private CardSlotProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<CardSlotProto> getParserForType() {
        return PARSER;
    }

    public static CardSlotProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static CardSlotProtoBuilder newBuilder() {
        return new CardSlotProtoBuilder();
    }

    @Override
    public CardSlotProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getIndex() {
        return int32(1);
    }

    /**
     * Check this before getCard when an empty slot must be told apart from a slot that holds a
     * card.
     */
    public boolean hasCard() {
        return has(2);
    }

    public String getCard() {
        return string(2);
    }

    public boolean isRevealed() {
        return bool(3);
    }
}
