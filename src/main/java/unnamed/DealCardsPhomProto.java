/*
 * Reads the Phom deal message from wire bytes: parsing keeps every field as FieldMessage stores
 * it, and each getter decodes one field by its number when it is called. parseFrom goes through
 * PARSER. When field 4 is absent, getResult gives an empty FinishPhomProto rather than null.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The Phom deal (command 1a): whether it restores a running round, the own cards as a CardCodec
 * string, the seat that plays first and the round result. DealCardsPhomPacket reads it.
 */
public final class DealCardsPhomProto extends FieldMessage {
    public static final MessageParser<DealCardsPhomProto> PARSER = new MessageParser<DealCardsPhomProto>(DealCardsPhomProto::new);

    private DealCardsPhomProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<DealCardsPhomProto> getParserForType() {
        return PARSER;
    }

    public static DealCardsPhomProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static DealCardsPhomProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static DealCardsPhomProtoBuilder newBuilder() {
        return new DealCardsPhomProtoBuilder();
    }

    @Override
    public DealCardsPhomProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Any nonzero varint in field 1 reads as true, and an absent field reads as false.
     */
    public boolean isRestored() {
        return bool(1);
    }

    public boolean hasCards() {
        return has(2);
    }

    /**
     * If field 2 is sent more than once, the last copy is returned; if it is absent, the result is
     * the empty string.
     */
    public String getCards() {
        return string(2);
    }

    public boolean hasFirstSeat() {
        return has(3);
    }

    /**
     * The varint is cast to int, so only its low 32 bits are kept.
     */
    public int getFirstSeat() {
        return int32(3);
    }

    public boolean hasResult() {
        return has(4);
    }

    public FinishPhomProto getResult() {
        return message(4, FinishPhomProto.PARSER);
    }
}
