/*
 * Reads field 1 as the active flag, field 2 as the remaining time and field 3 as the seat. PARSER
 * creates instances, getDefaultInstance gives the empty one, and toBuilder copies this one into a
 * BetInfoBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The running Lieng turn in the room state (LiengDataProto field 10): whether one runs, the
 * seconds left and the seat.
 */
public final class BetInfo extends FieldMessage {
    public static final MessageParser<BetInfo> PARSER = new MessageParser<BetInfo>(BetInfo::new);

    private BetInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<BetInfo> getParserForType() {
        return PARSER;
    }

    public static BetInfo getDefaultInstance() {
        return empty(PARSER);
    }

    public static BetInfoBuilder newBuilder() {
        return new BetInfoBuilder();
    }

    @Override
    public BetInfoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean isActive() {
        return bool(1);
    }

    public int getRemainingTime() {
        // A 32-bit value from field 2, written by BetInfoBuilder.setRemainingTime.
        return int32(2);
    }

    public int getSeat() {
        return int32(3);
    }
}
