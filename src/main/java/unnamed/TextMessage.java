/*
 * Protobuf message of two strings, text in field 1 and hint in field 2. It comes from PARSER or
 * getDefaultInstance and is edited with TextMessageBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Text and hint of the config's footer (Invitation field 7); Text reads it.
 */
public final class TextMessage extends FieldMessage {
    public static final MessageParser<TextMessage> PARSER = new MessageParser<TextMessage>(TextMessage::new);

    /**
     * This constructor is private, so instances come only from PARSER's constructor reference.
     */
    private TextMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<TextMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Built by FieldMessage.empty from PARSER rather than from input bytes.
     */
    public static TextMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static TextMessageBuilder newBuilder() {
        return new TextMessageBuilder();
    }

    @Override
    public TextMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public String getText() {
        return string(1);
    }

    public String getHint() {
        return string(2);
    }
}
