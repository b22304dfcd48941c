/*
 * Reads a table snapshot through FieldMessage's per-number accessors, with no state of its own:
 * started and locked flags, a nested deck, the dealer seat, repeated Seat players and seat
 * numbers, optional names and tags, an optional owner match result, repeated OptionItem rounds and
 * repeated Seat winners. Repeated fields pair a count getter with an indexed getter, so callers
 * loop from 0 to count minus 1. ChannelInfoProtoBuilder writes the same eleven numbers.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A table snapshot with an owner result, OptionItem rounds and winners (ChannelInfo).
 */
public final class ChannelInfoProto extends FieldMessage {
    public static final MessageParser<ChannelInfoProto> PARSER = new MessageParser<ChannelInfoProto>(ChannelInfoProto::new);

    private ChannelInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ChannelInfoProto> getParserForType() {
        return PARSER;
    }

    /**
     * Parses a whole byte array with PARSER and declares ParseException for input it cannot read.
     */
    public static ChannelInfoProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static ChannelInfoProtoBuilder newBuilder() {
        return new ChannelInfoProtoBuilder();
    }

    @Override
    public ChannelInfoProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean isStarted() {
        return bool(1);
    }

    public boolean isLocked() {
        return bool(2);
    }

    public DeckInfoProto getDeck() {
        return message(3, DeckInfoProto.PARSER);
    }

    public int getDealerSeat() {
        return int32(4);
    }

    public Seat getPlayers(int index) {
        return message(5, index, Seat.PARSER);
    }

    public int getPlayersCount() {
        return count(5);
    }

    /**
     * Field 6 is read as a 64-bit value and narrowed by an int cast, keeping the low 32 bits:
     * 4294967298 would come back as 2.
     */
    public int getSeats(int index) {
        return (int) int64(6, index);
    }

    public int getSeatsCount() {
        return count(6);
    }

    public boolean hasNames() {
        return has(7);
    }

    public String getNames() {
        return string(7);
    }

    public boolean hasTags() {
        return has(8);
    }

    public String getTags() {
        return string(8);
    }

    public boolean hasOwner() {
        return has(9);
    }

    public MatchResultProto getOwner() {
        return message(9, MatchResultProto.PARSER);
    }

    public OptionItemProto getRounds(int index) {
        return message(10, index, OptionItemProto.PARSER);
    }

    public int getRoundsCount() {
        return count(10);
    }

    /**
     * Winners share the Seat type with players but are read from their own repeated field 11.
     */
    public Seat getWinners(int index) {
        return message(11, index, Seat.PARSER);
    }

    public int getWinnersCount() {
        return count(11);
    }
}
