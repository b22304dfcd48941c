/*
 * Parses a list message whose repeated field 1 holds embedded EntryMessage entries, which callers
 * read one at a time through getEntryCount and getEntry. parseFrom turns the parser's
 * ParseException into a MessageParseException carrying the same message text.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Entries, read by EntryListResponse. A failed parse is a MessageParseException.
 */
public final class EntryListMessage extends FieldMessage {
    public static final MessageParser<EntryListMessage> PARSER = new MessageParser<EntryListMessage>(EntryListMessage::new);

    private EntryListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<EntryListMessage> getParserForType() {
        return PARSER;
    }

    public static EntryListMessage parseFrom(byte[] data) throws MessageParseException {
        try {
            return PARSER.parseFrom(data);
        } catch (ParseException e) {
            // Only the text is passed on; the cause and its stack trace are dropped.
            throw new MessageParseException(e.getMessage());
        }
    }

    public int getEntryCount() {
        return count(1);
    }

    public EntryMessage getEntry(int index) {
        return message(1, index, EntryMessage.PARSER);
    }
}
