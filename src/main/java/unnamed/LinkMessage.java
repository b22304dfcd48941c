/*
 * One link entry, read as a nested message of LinkListMessage field 1. getText and getUrl read
 * string fields 1 and 2, and isEnabled and isVisible read boolean fields 3 and 4.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A link's text and address (LinkListMessage field 1), read by Link.
 */
public final class LinkMessage extends FieldMessage {
    /**
     * LinkListMessage.getLink uses this parser to read each entry.
     */
    public static final MessageParser<LinkMessage> PARSER = new MessageParser<LinkMessage>(LinkMessage::new);

    private LinkMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<LinkMessage> getParserForType() {
        return PARSER;
    }

    public static LinkMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static LinkMessageBuilder newBuilder() {
        return new LinkMessageBuilder();
    }

    @Override
    public LinkMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public String getText() {
        return string(1);
    }

    public String getUrl() {
        return string(2);
    }

    public boolean isEnabled() {
        return bool(3);
    }

    public boolean isVisible() {
        return bool(4);
    }
}
