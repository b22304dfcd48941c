/*
 * Parsed message for a list of seat entries. PARSER wraps the private stream constructor and backs
 * parseFrom, and toBuilder copies the fields into a SeatListProtoBuilder. The entries are repeated
 * field 1: getSeatCount gives how many there are, and getSeat parses the one at an index from 0 to
 * getSeatCount() - 1.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Seats, read by SeatList.
 */
public final class SeatListProto extends FieldMessage {
    public static final MessageParser<SeatListProto> PARSER = new MessageParser<SeatListProto>(SeatListProto::new);

    private SeatListProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<SeatListProto> getParserForType() {
        return PARSER;
    }

    public static SeatListProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static SeatListProtoBuilder newBuilder() {
        return new SeatListProtoBuilder();
    }

    @Override
    public SeatListProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getSeatCount() {
        return count(1);
    }

    public SeatEntryProto getSeat(int index) {
        return message(1, index, SeatEntryProto.PARSER);
    }
}
