/*
 * A parsed ready-seats message. parseFrom decodes bytes through PARSER, hasSeatId and getSeatId
 * read the single seat in field 1, and getSeatIdsCount with getSeatIds(index) walk the values of
 * field 2. PlayersReadyEvent reads it this way to fill its seat state.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Seats whose ready state changed (commands ry and uy): either one seat in field 1, or several in
 * field 2.
 */
public final class ReadySeatsMessage extends FieldMessage {
    public static final MessageParser<ReadySeatsMessage> PARSER = new MessageParser<ReadySeatsMessage>(ReadySeatsMessage::new);

    private ReadySeatsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ReadySeatsMessage> getParserForType() {
        return PARSER;
    }

    public static ReadySeatsMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static ReadySeatsMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static ReadySeatsMessageBuilder newBuilder() {
        return new ReadySeatsMessageBuilder();
    }

    @Override
    public ReadySeatsMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasSeatId() {
        return has(1);
    }

    public int getSeatId() {
        return int32(1);
    }

    public int getSeatIdsCount() {
        return count(2);
    }

    public int getSeatIds(int index) {
        // The value is read as 64 bits and narrowed, so a value beyond the int range keeps only
        // its low 32 bits.
        return (int) int64(2, index);
    }
}
