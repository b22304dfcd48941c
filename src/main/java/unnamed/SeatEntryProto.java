/*
 * Parsed message for one seat entry. PARSER wraps the private stream constructor,
 * getDefaultInstance returns an empty message from it, and toBuilder copies the fields into a
 * SeatEntryProtoBuilder. Position is field 1 and the undecoded card string is field 2; the dealt
 * and ready flags are fields 3 and 4.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A seat's position and cards (SeatListProto field 1), read by SeatEntry. Cards are a card string
 * for CardCodec.
 */
public final class SeatEntryProto extends FieldMessage {
    public static final MessageParser<SeatEntryProto> PARSER = new MessageParser<SeatEntryProto>(SeatEntryProto::new);

    private SeatEntryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<SeatEntryProto> getParserForType() {
        return PARSER;
    }

    public static SeatEntryProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static SeatEntryProtoBuilder newBuilder() {
        return new SeatEntryProtoBuilder();
    }

    @Override
    public SeatEntryProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getPosition() {
        return int32(1);
    }

    public String getCards() {
        return string(2);
    }

    public boolean isDealt() {
        return bool(3);
    }

    public boolean isReady() {
        return bool(4);
    }
}
