/*
 * Two-field protobuf message: a 32-bit code in field 1 and a text label in field 2. PARSER parses
 * it from bytes, and toBuilder copies it into a TagMessageBuilder for changes.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A code and its label, read by Tag.
 */
public final class TagMessage extends FieldMessage {
    public static final MessageParser<TagMessage> PARSER = new MessageParser<TagMessage>(TagMessage::new);

    private TagMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<TagMessage> getParserForType() {
        return PARSER;
    }

    public static TagMessageBuilder newBuilder() {
        return new TagMessageBuilder();
    }

    @Override
    public TagMessageBuilder toBuilder() {
        // Returns a new builder on each call, seeded from this message through mergeFrom.
        return newBuilder().mergeFrom(this);
    }

    public static TagMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public int getCode() {
        return int32(1);
    }

    public String getLabel() {
        return string(2);
    }
}
