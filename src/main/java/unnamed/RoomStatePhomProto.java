/*
 * Decodes the Phom room snapshot through the FieldMessage base, which answers each getter by field
 * number. Fields 1 to 8 hold the shared table state: started and locked flags, the deck, the
 * dealer seat and repeated players, seats, rounds and winners. Fields 9 to 12 are Phom-only.
 * RoomStatePhomPacket loads the repeated fields by looping each count getter with its indexed
 * getter.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The Phom room state (command 10): the table snapshot with Opponent rounds, then the running
 * turn, the cards to select, the deck size and the action offered to the own seat (1 draw, 2 play,
 * 3 lay down, 4 send). RoomStatePhomPacket reads it.
 */
public final class RoomStatePhomProto extends FieldMessage {
    public static final MessageParser<RoomStatePhomProto> PARSER = new MessageParser<RoomStatePhomProto>(RoomStatePhomProto::new);

    private RoomStatePhomProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<RoomStatePhomProto> getParserForType() {
        return PARSER;
    }

    /**
     * Throws ParseException on malformed bytes; RoomStatePhomPacket catches it and keeps its
     * defaults.
     */
    public static RoomStatePhomProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static RoomStatePhomProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static RoomStatePhomProtoBuilder newBuilder() {
        return new RoomStatePhomProtoBuilder();
    }

    @Override
    public RoomStatePhomProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Fields 1 and 2 have no presence check, so an absent flag reads the same as false.
     */
    public boolean isStarted() {
        return bool(1);
    }

    public boolean isLocked() {
        return bool(2);
    }

    /**
     * RoomStatePhomPacket reads the deck only when isStarted() is true.
     */
    public DeckInfoProto getDeck() {
        return message(3, DeckInfoProto.PARSER);
    }

    public int getDealerSeat() {
        return int32(4);
    }

    /**
     * Players and winners (field 8) are both Seat messages; RoomStatePhomPacket wraps each one in
     * an ActionInfo.
     */
    public Seat getPlayers(int index) {
        return message(5, index, Seat.PARSER);
    }

    public int getPlayersCount() {
        return count(5);
    }

    public int getSeats(int index) {
        // The seat is read as 64 bits and narrowed with a cast that keeps the low 32 bits, so
        // 4294967297 becomes 1.
        return (int) int64(6, index);
    }

    public int getSeatsCount() {
        return count(6);
    }

    /**
     * Each round is an OpponentProto, which RoomStatePhomPacket wraps in an Opponent.
     */
    public OpponentProto getRounds(int index) {
        return message(7, index, OpponentProto.PARSER);
    }

    public int getRoundsCount() {
        return count(7);
    }

    public Seat getWinners(int index) {
        return message(8, index, Seat.PARSER);
    }

    public int getWinnersCount() {
        return count(8);
    }

    public boolean hasMatchResult() {
        return has(9);
    }

    /**
     * RoomStatePhomPacket builds a MatchResult from this only when hasMatchResult() is true.
     */
    public MatchResultProto getMatchResult() {
        return message(9, MatchResultProto.PARSER);
    }

    public boolean hasSelection() {
        return has(10);
    }

    /**
     * The selection is a card string that RoomStatePhomPacket decodes with CardStrings.decode,
     * whether or not hasSelection() is true.
     */
    public String getSelection() {
        return string(10);
    }

    public boolean hasDeckSize() {
        return has(11);
    }

    public int getDeckSize() {
        return int32(11);
    }

    public boolean hasAction() {
        return has(12);
    }

    /**
     * Only has(12) tells a sent action from an absent one, since both may read as the same number.
     */
    public int getAction() {
        return int32(12);
    }
}
