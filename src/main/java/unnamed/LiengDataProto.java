/*
 * Read-only view of the Lieng room state. PARSER builds it through the private stream constructor,
 * and each getter reads one numbered field through the FieldMessage helpers, so these numbers must
 * match LiengDataProtoBuilder's setters. Repeated fields 5 to 8 (players, seats, rounds, winners)
 * each come as an index getter plus a count getter. Nested messages are read with the parser of
 * their own class. toBuilder hands this message to a fresh builder's mergeFrom so a changed copy
 * can be built.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The Lieng room state (command 40): the table snapshot with LiengPlayerInfo rounds, the room's
 * base bet and the running turn. LiengDataPacket reads it.
 */
public final class LiengDataProto extends FieldMessage {
    /**
     * Built from the constructor reference, which fits MessageParser.Reader; parseFrom and
     * getDefaultInstance both go through this parser.
     */
    public static final MessageParser<LiengDataProto> PARSER = new MessageParser<LiengDataProto>(LiengDataProto::new);

    private LiengDataProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<LiengDataProto> getParserForType() {
        return PARSER;
    }

    public static LiengDataProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static LiengDataProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static LiengDataProtoBuilder newBuilder() {
        return new LiengDataProtoBuilder();
    }

    @Override
    public LiengDataProtoBuilder toBuilder() {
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

    public int getSeats(int index) {
        // Field 6 is read as a 64-bit value and cast, so only its low 32 bits are kept.
        return (int) int64(6, index);
    }

    public int getSeatsCount() {
        return count(6);
    }

    public LiengPlayerInfoProto getRounds(int index) {
        return message(7, index, LiengPlayerInfoProto.PARSER);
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

    public boolean hasRoomInfo() {
        return has(9);
    }

    public LiengRoomInfo getRoomInfo() {
        return message(9, LiengRoomInfo.PARSER);
    }

    public boolean hasTurnInfo() {
        return has(10);
    }

    public BetInfo getTurnInfo() {
        return message(10, BetInfo.PARSER);
    }
}
