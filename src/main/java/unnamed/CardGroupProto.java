package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One Phom meld: its index at the seat (the stack a sent card joins) and its cards as a CardCodec
 * string. CardGroup reads it.
 */
public final class CardGroupProto extends FieldMessage {
    public static final MessageParser<CardGroupProto> PARSER = new MessageParser<CardGroupProto>(CardGroupProto::new);

    private CardGroupProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<CardGroupProto> getParserForType() {
        return PARSER;
    }

    public static CardGroupProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static CardGroupProtoBuilder newBuilder() {
        return new CardGroupProtoBuilder();
    }

    @Override
    public CardGroupProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getIndex() {
        return int32(1);
    }

    public String getCards() {
        return string(2);
    }
}
