/*
 * Reads four fields of a parsed message: a string (1), an int (2) and two booleans (3 and 4),
 * without has checks. parseFrom turns raw bytes into an instance or throws ParseException.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A label, a count and two switches, read by PlayerOptions.
 */
public final class PlayerOptionsProto extends FieldMessage {
    /**
     * The constructor is private, so this reference is how every instance gets made.
     */
    public static final MessageParser<PlayerOptionsProto> PARSER = new MessageParser<PlayerOptionsProto>(PlayerOptionsProto::new);

    private PlayerOptionsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<PlayerOptionsProto> getParserForType() {
        return PARSER;
    }

    public static PlayerOptionsProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static PlayerOptionsProtoBuilder newBuilder() {
        return new PlayerOptionsProtoBuilder();
    }

    @Override
    public PlayerOptionsProtoBuilder toBuilder() {
        // Starts a new builder and merges this message's fields into it.
        return newBuilder().mergeFrom(this);
    }

    public String getLabel() {
        return string(1);
    }

    public int getCount() {
        return int32(2);
    }

    public boolean isEnabled() {
        return bool(3);
    }

    public boolean isShared() {
        return bool(4);
    }
}
