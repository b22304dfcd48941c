/*
 * Parsed message for a seat's state. PARSER wraps the private stream constructor,
 * getDefaultInstance gives an empty message, and toBuilder copies the fields into a
 * SeatStatusProtoBuilder. Hole cards are repeated field 1, and the all-in, dealer, folded and
 * sitting-out flags are fields 2 to 5.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A seat's hole cards and state (SeatedPlayerProto field 2), read by SeatStatus.
 */
public final class SeatStatusProto extends FieldMessage {
    public static final MessageParser<SeatStatusProto> PARSER = new MessageParser<SeatStatusProto>(SeatStatusProto::new);

    private SeatStatusProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<SeatStatusProto> getParserForType() {
        return PARSER;
    }

    public static SeatStatusProtoBuilder newBuilder() {
        return new SeatStatusProtoBuilder();
    }

    @Override
    public SeatStatusProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public static SeatStatusProto getDefaultInstance() {
        return empty(PARSER);
    }

    public int getHoleCardCount() {
        return count(1);
    }

    /**
     * Reads entry index of field 1 as a 64-bit value and narrows it to int, which keeps only the
     * low 32 bits.
     */
    public int getHoleCard(int index) {
        return (int) int64(1, index);
    }

    public boolean isAllIn() {
        return bool(2);
    }

    public boolean isDealer() {
        return bool(3);
    }

    public boolean isFolded() {
        return bool(4);
    }

    public boolean isSittingOut() {
        return bool(5);
    }
}
