/*
 * Parsed message for a seated player. PARSER wraps the private stream constructor and backs
 * parseFrom, and toBuilder copies the fields into a SeatedPlayerProtoBuilder. getProfile and
 * getSeat parse nested messages from fields 1 and 2 with the PlayerProfileProto and
 * SeatStatusProto parsers. The active and ready flags are fields 3 and 4.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A player's profile and seat, read by SeatedPlayer.
 */
public final class SeatedPlayerProto extends FieldMessage {
    public static final MessageParser<SeatedPlayerProto> PARSER = new MessageParser<SeatedPlayerProto>(SeatedPlayerProto::new);

    private SeatedPlayerProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<SeatedPlayerProto> getParserForType() {
        return PARSER;
    }

    public static SeatedPlayerProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static SeatedPlayerProtoBuilder newBuilder() {
        return new SeatedPlayerProtoBuilder();
    }

    @Override
    public SeatedPlayerProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public PlayerProfileProto getProfile() {
        return message(1, PlayerProfileProto.PARSER);
    }

    public SeatStatusProto getSeat() {
        return message(2, SeatStatusProto.PARSER);
    }

    public boolean isActive() {
        return bool(3);
    }

    public boolean isReady() {
        return bool(4);
    }
}
