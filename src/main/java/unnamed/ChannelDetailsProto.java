/*
 * Reads a table snapshot through FieldMessage's per-number accessors, with no state of its own:
 * started and locked flags, a nested deck, the dealer seat, repeated Seat players and seat
 * numbers, optional names, tags, count, rank and match result, and repeated ExtraOption rounds.
 * Repeated fields pair a count getter with an indexed getter, so callers loop from 0 to count
 * minus 1. ChannelDetailsProtoBuilder writes the same twelve numbers.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A table snapshot with counts, a result and ExtraOption rounds (ChannelDetails).
 */
public final class ChannelDetailsProto extends FieldMessage {
    public static final MessageParser<ChannelDetailsProto> PARSER = new MessageParser<ChannelDetailsProto>(ChannelDetailsProto::new);

    private ChannelDetailsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ChannelDetailsProto> getParserForType() {
        return PARSER;
    }

    /**
     * Parses a whole byte array with PARSER and declares ParseException for input it cannot read.
     */
    public static ChannelDetailsProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static ChannelDetailsProtoBuilder newBuilder() {
        return new ChannelDetailsProtoBuilder();
    }

    @Override
    public ChannelDetailsProtoBuilder toBuilder() {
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
     * Field 6 is read as a 64-bit value and narrowed by an int cast, which keeps only the low 32
     * bits: 4294967301 would come back as 5.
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

    /**
     * The presence checks let callers skip count and rank when the snapshot leaves them out.
     */
    public boolean hasCount() {
        return has(9);
    }

    public int getCount() {
        return int32(9);
    }

    public boolean hasRank() {
        return has(10);
    }

    public int getRank() {
        return int32(10);
    }

    public boolean hasLink() {
        return has(11);
    }

    public MatchResultProto getLink() {
        return message(11, MatchResultProto.PARSER);
    }

    public ExtraOptionProto getRounds(int index) {
        return message(12, index, ExtraOptionProto.PARSER);
    }

    public int getRoundsCount() {
        return count(12);
    }
}
