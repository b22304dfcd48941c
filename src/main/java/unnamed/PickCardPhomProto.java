package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A Phom draw (command 1d): the drawing seat, whether the card is shown (to the drawer), the card
 * as a CardCodec string and the result when the draw ends the round. PickCardPhomPacket reads it.
 */
public final class PickCardPhomProto extends FieldMessage {
    public static final MessageParser<PickCardPhomProto> PARSER = new MessageParser<PickCardPhomProto>(PickCardPhomProto::new);

    private PickCardPhomProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<PickCardPhomProto> getParserForType() {
        return PARSER;
    }

    public static PickCardPhomProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static PickCardPhomProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static PickCardPhomProtoBuilder newBuilder() {
        return new PickCardPhomProtoBuilder();
    }

    @Override
    public PickCardPhomProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasSeat() {
        return has(1);
    }

    public int getSeat() {
        return int32(1);
    }

    public boolean isOwnCard() {
        return bool(2);
    }

    public boolean hasCard() {
        return has(3);
    }

    public String getCard() {
        return string(3);
    }

    public boolean hasResult() {
        return has(4);
    }

    public FinishPhomProto getResult() {
        return message(4, FinishPhomProto.PARSER);
    }
}
