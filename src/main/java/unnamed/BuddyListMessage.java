/*
 * Holds the friend list as repeated field 1 of buddy messages, read by index and counted with
 * count(1). parseFrom decodes bytes and reports failures as MessageParseException.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The friend list (ItemListResponse).
 */
public final class BuddyListMessage extends FieldMessage {
    public static final MessageParser<BuddyListMessage> PARSER = new MessageParser<BuddyListMessage>(BuddyListMessage::new);

    private BuddyListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<BuddyListMessage> getParserForType() {
        return PARSER;
    }

    public static BuddyListMessage parseFrom(byte[] data) throws MessageParseException {
        // A ParseException is rethrown as MessageParseException carrying only its message text;
        // the original exception is not attached as the cause.
        try {
            return PARSER.parseFrom(data);
        } catch (ParseException e) {
            throw new MessageParseException(e.getMessage());
        }
    }

    public static BuddyListMessageBuilder newBuilder() {
        return new BuddyListMessageBuilder();
    }

    @Override
    public BuddyListMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public BuddyMessage getBuddy(int index) {
        // Decodes the entry at that index of field 1 with BuddyMessage.PARSER.
        return message(1, index, BuddyMessage.PARSER);
    }

    public int getBuddyCount() {
        return count(1);
    }
}
