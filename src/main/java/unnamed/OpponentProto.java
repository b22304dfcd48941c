/*
 * Reads one Phom player from a parsed message: field 1 is a nested Seat, 2 an int count, 3, 4 and
 * 6 card strings, and 5 a repeated CardGroupProto. Opponent.load pulls each of these into its own
 * fields and lists, decoding the card strings with CardStrings.decode.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One player of a Phom room state: seat, number of cards in hand, the own hand, discards, melds
 * and the taken cards to frame. Card fields are CardCodec strings. Opponent reads it.
 */
public final class OpponentProto extends FieldMessage {
    public static final MessageParser<OpponentProto> PARSER = new MessageParser<OpponentProto>(OpponentProto::new);

    private OpponentProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<OpponentProto> getParserForType() {
        return PARSER;
    }

    public static OpponentProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static OpponentProtoBuilder newBuilder() {
        return new OpponentProtoBuilder();
    }

    @Override
    public OpponentProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasSection() {
        return has(1);
    }

    /**
     * Parses field 1 with Seat.PARSER; Opponent calls it only after hasSection and wraps the
     * result in an ActionInfo.
     */
    public Seat getSection() {
        return message(1, Seat.PARSER);
    }

    /**
     * Opponent stores this flag next to getCardCount, so a count that was sent can be told apart
     * from one that was not.
     */
    public boolean hasCardCount() {
        return has(2);
    }

    public int getCardCount() {
        return int32(2);
    }

    public boolean hasHandCards() {
        return has(3);
    }

    public String getHandCards() {
        return string(3);
    }

    public boolean hasDiscards() {
        return has(4);
    }

    public String getDiscards() {
        return string(4);
    }

    /**
     * Valid indexes run from 0 to getMeldsCount() - 1; Opponent walks exactly that range and wraps
     * each CardGroupProto in a CardGroup.
     */
    public CardGroupProto getMelds(int index) {
        return message(5, index, CardGroupProto.PARSER);
    }

    public int getMeldsCount() {
        return count(5);
    }

    public boolean hasHighlightCards() {
        return has(6);
    }

    public String getHighlightCards() {
        return string(6);
    }
}
