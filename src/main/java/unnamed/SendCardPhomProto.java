/*
 * Parsed message for a Phom send. PARSER wraps the private stream constructor and backs parseFrom,
 * getDefaultInstance gives an empty message, and toBuilder copies the fields into a
 * SendCardPhomProtoBuilder. Seat is field 1, the moves are repeated field 2 of MoveInfoProto, the
 * next seat is field 3, and the round result is field 4 as a nested FinishPhomProto.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A Phom send (command 1j): the sending seat, its moves, the next seat to draw and the result when
 * the round ends. SendCardPhomPacket reads it.
 */
public final class SendCardPhomProto extends FieldMessage {
    public static final MessageParser<SendCardPhomProto> PARSER = new MessageParser<SendCardPhomProto>(SendCardPhomProto::new);

    private SendCardPhomProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<SendCardPhomProto> getParserForType() {
        return PARSER;
    }

    public static SendCardPhomProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static SendCardPhomProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static SendCardPhomProtoBuilder newBuilder() {
        return new SendCardPhomProtoBuilder();
    }

    @Override
    public SendCardPhomProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getSeat() {
        return int32(1);
    }

    public MoveInfoProto getMoves(int index) {
        return message(2, index, MoveInfoProto.PARSER);
    }

    public int getMovesCount() {
        return count(2);
    }

    /**
     * SendCardPhomPacket copies this presence check into hasNextTurn, because an int getter alone
     * cannot show that field 3 is absent.
     */
    public boolean hasNextSeat() {
        return has(3);
    }

    public int getNextSeat() {
        return int32(3);
    }

    /**
     * SendCardPhomPacket takes the presence of field 4 as its game-over flag, and it wraps
     * getResult either way.
     */
    public boolean hasResult() {
        return has(4);
    }

    public FinishPhomProto getResult() {
        return message(4, FinishPhomProto.PARSER);
    }
}
