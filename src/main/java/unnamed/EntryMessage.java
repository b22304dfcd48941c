/*
 * Reads one entry's numbers and flags from the fields FieldMessage kept: level and score as int
 * varints in fields 1 and 2, and online and verified as booleans in fields 3 and 4. There are no
 * has methods, so a missing field reads as 0 or false.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * An entry's level, score and flags (EntryListMessage field 1), read by EntryInfo.
 */
public final class EntryMessage extends FieldMessage {
    public static final MessageParser<EntryMessage> PARSER = new MessageParser<EntryMessage>(EntryMessage::new);

    private EntryMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<EntryMessage> getParserForType() {
        return PARSER;
    }

    public static EntryMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public int getLevel() {
        return int32(1);
    }

    public int getScore() {
        return int32(2);
    }

    public boolean getOnline() {
        return bool(3);
    }

    public boolean getVerified() {
        return bool(4);
    }
}
