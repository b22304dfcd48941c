/*
 * Reads a two-field message: the card string in field 1 and a flag in field 2, decoded by the
 * FieldMessage base from the stream PARSER supplies. parseFrom is the entry point for raw bytes,
 * and toBuilder copies the values into a HoleCardsProtoBuilder so they can be changed and rebuilt.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A card string for CardCodec and whether it holds, read by HoleCards.
 */
public final class HoleCardsProto extends FieldMessage {
    public static final MessageParser<HoleCardsProto> PARSER = new MessageParser<HoleCardsProto>(HoleCardsProto::new);

    private HoleCardsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<HoleCardsProto> getParserForType() {
        return PARSER;
    }

    public static HoleCardsProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static HoleCardsProtoBuilder newBuilder() {
        return new HoleCardsProtoBuilder();
    }

    @Override
    public HoleCardsProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public String getCards() {
        return string(1);
    }

    public boolean isValid() {
        return bool(2);
    }
}
