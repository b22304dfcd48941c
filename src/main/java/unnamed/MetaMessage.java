/*
 * Wraps a message read by PARSER and exposes string fields 1, 2 and 3, each with a has check and a
 * getter on the same number. MetaMessageBuilder writes the same numbers, so renumbering one side
 * alone breaks the other.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Title, subtitle and link of the config's promotion (Invitation field 3).
 */
public final class MetaMessage extends FieldMessage {
    /**
     * The constructor is private, so this method reference is the only path that creates instances
     * from input.
     */
    public static final MessageParser<MetaMessage> PARSER = new MessageParser<MetaMessage>(MetaMessage::new);

    private MetaMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<MetaMessage> getParserForType() {
        return PARSER;
    }

    public static MetaMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static MetaMessageBuilder newBuilder() {
        return new MetaMessageBuilder();
    }

    @Override
    public MetaMessageBuilder toBuilder() {
        // Copies this message into a new builder through mergeFrom, the starting point for an
        // edited copy.
        return newBuilder().mergeFrom(this);
    }

    public boolean hasTitle() {
        return has(1);
    }

    public String getTitle() {
        return string(1);
    }

    public boolean hasSubtitle() {
        return has(2);
    }

    public String getSubtitle() {
        return string(2);
    }

    public boolean hasUrl() {
        return has(3);
    }

    public String getUrl() {
        return string(3);
    }
}
