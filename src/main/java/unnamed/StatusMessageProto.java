/*
 * Parses a two-field protobuf message from bytes through PARSER: a 32-bit code in field 1 and a
 * flag in field 2. It declares no builder, so instances are only read.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A status code, read by StatusMessage.
 */
public final class StatusMessageProto extends FieldMessage {
    public static final MessageParser<StatusMessageProto> PARSER = new MessageParser<StatusMessageProto>(StatusMessageProto::new);

    private StatusMessageProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<StatusMessageProto> getParserForType() {
        return PARSER;
    }

    public static StatusMessageProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public int getCode() {
        return int32(1);
    }

    /**
     * Reads field 2 as a boolean on its own; it does not look at getCode.
     */
    public boolean isValid() {
        return bool(2);
    }
}
