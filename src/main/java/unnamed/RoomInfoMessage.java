/*
 * Decodes the joined-table message through the FieldMessage base. Field 1 is the room id, 2 the
 * game id, 3 the currency type, 4 the table number and 5 the round count. Only field 5 has a
 * presence check, which lets RoomInfo tell a table without a round limit from one whose count was
 * sent.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The table just joined (command rj): room id, game, currency type, table number and, when the
 * table plays a fixed number of rounds, that number.
 */
public final class RoomInfoMessage extends FieldMessage {
    public static final MessageParser<RoomInfoMessage> PARSER = new MessageParser<RoomInfoMessage>(RoomInfoMessage::new);

    private RoomInfoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<RoomInfoMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Throws ParseException on malformed bytes; RoomInfo catches it and leaves its fields at zero.
     */
    public static RoomInfoMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static RoomInfoMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static RoomInfoMessageBuilder newBuilder() {
        return new RoomInfoMessageBuilder();
    }

    @Override
    public RoomInfoMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getRoomId() {
        return int32(1);
    }

    public int getGameId() {
        return int32(2);
    }

    public int getType() {
        return int32(3);
    }

    public int getTableNumber() {
        return int32(4);
    }

    /**
     * Readers should check this before trusting getRoundCount, because an absent field and a sent
     * value are told apart only here.
     */
    public boolean hasRoundCount() {
        return has(5);
    }

    public int getRoundCount() {
        return int32(5);
    }
}
