/*
 * Reads a feed from the fields FieldMessage kept: repeated field 1 holds RangeMessage attachments,
 * read by index up to getAttachmentCount, and field 2 holds an optional SectionMessage poll. Each
 * getter parses the embedded bytes again on every call, so a loop may want to keep the result.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A profile feed: ranges and an optional poll (Feed).
 */
public final class FeedMessage extends FieldMessage {
    public static final MessageParser<FeedMessage> PARSER = new MessageParser<FeedMessage>(FeedMessage::new);

    private FeedMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<FeedMessage> getParserForType() {
        return PARSER;
    }

    public static FeedMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static FeedMessageBuilder newBuilder() {
        return new FeedMessageBuilder();
    }

    @Override
    public FeedMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public RangeMessage getAttachment(int index) {
        return message(1, index, RangeMessage.PARSER);
    }

    public int getAttachmentCount() {
        return count(1);
    }

    public boolean hasPoll() {
        return has(2);
    }

    /**
     * Without field 2 this returns an empty SectionMessage, not null; hasPoll tells the two cases
     * apart.
     */
    public SectionMessage getPoll() {
        return message(2, SectionMessage.PARSER);
    }
}
