/*
 * Reads the ActionList message: its actions are the repeated field 1, each parsed on demand by
 * ActionMessage.PARSER, and getActionCount tells how many there are.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The actions of a profile (ActionList).
 */
public final class ActionListMessage extends FieldMessage {
    public static final MessageParser<ActionListMessage> PARSER = new MessageParser<ActionListMessage>(ActionListMessage::new);

    /**
     * The extension registry is ignored: only the input stream goes on to FieldMessage.
     */
    private ActionListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ActionListMessage> getParserForType() {
        return PARSER;
    }

    public static ActionListMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public ActionMessage getAction(int index) {
        return message(1, index, ActionMessage.PARSER);
    }

    public int getActionCount() {
        return count(1);
    }
}
