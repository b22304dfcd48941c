package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One sent (gui) move of Phom: the seat and meld index the cards join and the cards as a CardCodec
 * string. MoveInfo reads it.
 */
public final class MoveInfoProto extends FieldMessage {
    public static final MessageParser<MoveInfoProto> PARSER = new MessageParser<MoveInfoProto>(MoveInfoProto::new);

    private MoveInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<MoveInfoProto> getParserForType() {
        return PARSER;
    }

    public static MoveInfoProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static MoveInfoProtoBuilder newBuilder() {
        return new MoveInfoProtoBuilder();
    }

    @Override
    public MoveInfoProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getSeatIndex() {
        return int32(1);
    }

    public int getStackIndex() {
        return int32(2);
    }

    public String getCards() {
        return string(3);
    }
}
