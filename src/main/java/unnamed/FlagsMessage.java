/*
 * Reads a small message from the fields FieldMessage kept: a UTF-8 label in field 1, an int count
 * in field 2 and two booleans in fields 3 and 4, each decoded when its getter runs. parseFrom
 * wraps the parser's ParseException in a MessageParseException with the same text. No field has a
 * presence check, so absent values read as the empty string, 0 or false.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A label, a count and two switches, read by FlagsResponse. A failed parse is a
 * MessageParseException.
 */
public final class FlagsMessage extends FieldMessage {
    public static final MessageParser<FlagsMessage> PARSER = new MessageParser<FlagsMessage>(FlagsMessage::new);

    private FlagsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<FlagsMessage> getParserForType() {
        return PARSER;
    }

    public static FlagsMessageBuilder newBuilder() {
        return new FlagsMessageBuilder();
    }

    @Override
    public FlagsMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public static FlagsMessage parseFrom(byte[] data) throws MessageParseException {
        try {
            return PARSER.parseFrom(data);
        } catch (ParseException e) {
            throw new MessageParseException(e.getMessage());
        }
    }

    public String getLabel() {
        return string(1);
    }

    public int getCount() {
        return int32(2);
    }

    public boolean getActive() {
        return bool(3);
    }

    public boolean getEnabled() {
        return bool(4);
    }
}
