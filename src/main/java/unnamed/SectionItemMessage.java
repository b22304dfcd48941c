/*
 * Parsed message for one section item. PARSER wraps the private stream constructor, and
 * getDefaultInstance gives an empty message from it. The label is field 1 and the weight field 2;
 * the checked and selected flags are fields 3 and 4. SectionMessage.getItem parses items with this
 * PARSER.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One item of a section (SectionItem).
 */
public final class SectionItemMessage extends FieldMessage {
    public static final MessageParser<SectionItemMessage> PARSER = new MessageParser<SectionItemMessage>(SectionItemMessage::new);

    private SectionItemMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<SectionItemMessage> getParserForType() {
        return PARSER;
    }

    public static SectionItemMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public String getLabel() {
        return string(1);
    }

    public int getWeight() {
        return int32(2);
    }

    public boolean isChecked() {
        return bool(3);
    }

    public boolean isSelected() {
        return bool(4);
    }
}
