/*
 * Read-only protobuf view of a card table. Fields 1 to 7 are seven flags, field 8 is a nested
 * deck, and fields 9 to 14 are six 32-bit settings. Fields 15 to 17 are repeated fields for
 * players, seats and rounds. Repeated entries are read by index, each with a matching count
 * method, and nested messages are decoded by passing their own parser to FieldMessage.message.
 * Edits go through TableStateProtoBuilder, whose setters use the same numbers.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A table snapshot with table settings and game-state rounds (TableState).
 */
public final class TableStateProto extends FieldMessage {
    public static final MessageParser<TableStateProto> PARSER = new MessageParser<TableStateProto>(TableStateProto::new);

    private TableStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<TableStateProto> getParserForType() {
        return PARSER;
    }

    public static TableStateProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static TableStateProtoBuilder newBuilder() {
        return new TableStateProtoBuilder();
    }

    @Override
    public TableStateProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean isStarted() {
        return bool(1);
    }

    public boolean isLocked() {
        return bool(2);
    }

    public boolean isAllowSpectators() {
        return bool(3);
    }

    public boolean isClosed() {
        return bool(4);
    }

    public boolean isPaused() {
        return bool(5);
    }

    public boolean isSpectating() {
        return bool(6);
    }

    public boolean isTournament() {
        return bool(7);
    }

    public DeckInfoProto getDeck() {
        return message(8, DeckInfoProto.PARSER);
    }

    public int getDealerSeat() {
        return int32(9);
    }

    public int getBlindLevel() {
        return int32(10);
    }

    public int getMaxPlayers() {
        return int32(11);
    }

    public int getMinPlayers() {
        return int32(12);
    }

    public int getSmallBlind() {
        return int32(13);
    }

    public int getTableSize() {
        return int32(14);
    }

    /**
     * Use with getPlayerCount to walk the players: valid indexes run from 0 up to one below the
     * count.
     */
    public Seat getPlayer(int index) {
        return message(15, index, Seat.PARSER);
    }

    public int getPlayerCount() {
        return count(15);
    }

    public int getSeat(int index) {
        // Field 16 entries are 64-bit, and the cast keeps only the low 32 bits, so a stored
        // 4294967297 comes back as 1.
        return (int) int64(16, index);
    }

    public int getSeatCount() {
        return count(16);
    }

    public GameStateProto getRound(int index) {
        return message(17, index, GameStateProto.PARSER);
    }

    public int getRoundCount() {
        return count(17);
    }
}
