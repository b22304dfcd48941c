/*
 * A parsed settings message: parseFrom decodes bytes through PARSER, and each has/get pair checks
 * and reads one field number. Field 1 is an integer level, 2 an integer mode, 3 a nested Hands
 * message and 4 a boolean. toBuilder copies the encoded fields into a PrivacySettingsProtoBuilder,
 * so a changed copy keeps every field it does not set again, while this message stays as parsed.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Level, mode, a Hands list and a switch, read by PrivacySettings. hasFlag tells whether the
 * level was sent.
 */
public final class PrivacySettingsProto extends FieldMessage {
    public static final MessageParser<PrivacySettingsProto> PARSER = new MessageParser<PrivacySettingsProto>(PrivacySettingsProto::new);

    private PrivacySettingsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<PrivacySettingsProto> getParserForType() {
        return PARSER;
    }

    public static PrivacySettingsProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static PrivacySettingsProtoBuilder newBuilder() {
        return new PrivacySettingsProtoBuilder();
    }

    @Override
    public PrivacySettingsProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasFlag() {
        return has(1);
    }

    public int getLevel() {
        return int32(1);
    }

    public boolean hasMode() {
        return has(2);
    }

    public int getMode() {
        return int32(2);
    }

    public boolean hasExtra() {
        return has(3);
    }

    public Hands getExtra() {
        // The nested bytes of field 3 are decoded with Hands.PARSER.
        return message(3, Hands.PARSER);
    }

    public boolean hasEnabled() {
        return has(4);
    }

    public boolean isEnabled() {
        return bool(4);
    }
}
