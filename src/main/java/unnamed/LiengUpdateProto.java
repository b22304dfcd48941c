/*
 * Deal message that parseFrom reads from raw bytes through PARSER and the private stream
 * constructor. Field 1 holds the card string and field 2 the starting seat. Each field has a
 * presence test, which LiengUpdatePacket stores beside the value as hasCards and hasTurn.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The Lieng deal (command 4a): the own cards as a CardCodec string and the seat whose turn
 * starts. LiengUpdatePacket reads it.
 */
public final class LiengUpdateProto extends FieldMessage {
    public static final MessageParser<LiengUpdateProto> PARSER = new MessageParser<LiengUpdateProto>(LiengUpdateProto::new);

    private LiengUpdateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<LiengUpdateProto> getParserForType() {
        return PARSER;
    }

    public static LiengUpdateProto parseFrom(byte[] data) throws ParseException {
        // A failed parse surfaces as ParseException, which LiengUpdatePacket catches.
        return PARSER.parseFrom(data);
    }

    public static LiengUpdateProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static LiengUpdateProtoBuilder newBuilder() {
        return new LiengUpdateProtoBuilder();
    }

    @Override
    public LiengUpdateProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasCards() {
        return has(1);
    }

    public String getCards() {
        // The raw string; LiengUpdatePacket decodes it with CardStrings.decode.
        return string(1);
    }

    public boolean hasTurnSeat() {
        return has(2);
    }

    public int getTurnSeat() {
        return int32(2);
    }
}
