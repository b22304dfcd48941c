/*
 * Parsed message for a titled section. PARSER wraps the private stream constructor, and
 * getDefaultInstance gives an empty message. The title is field 1 and the active flag field 3.
 * Items are repeated field 2, each parsed by SectionItemMessage.PARSER, and getItem takes an index
 * from 0 to getItemCount() - 1.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A titled section of items (Section).
 */
public final class SectionMessage extends FieldMessage {
    public static final MessageParser<SectionMessage> PARSER = new MessageParser<SectionMessage>(SectionMessage::new);

    private SectionMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<SectionMessage> getParserForType() {
        return PARSER;
    }

    public static SectionMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public String getTitle() {
        return string(1);
    }

    public SectionItemMessage getItem(int index) {
        return message(2, index, SectionItemMessage.PARSER);
    }

    public int getItemCount() {
        return count(2);
    }

    public boolean isActive() {
        return bool(3);
    }
}
