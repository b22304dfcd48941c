/*
 * Reads one Action message by field number: label is string field 1, kind and priority are int32
 * fields 2 and 3, and the enabled, primary and visible flags are bool fields 4 to 6.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One profile action: label, kind, priority and flags (Action).
 */
public final class ActionMessage extends FieldMessage {
    public static final MessageParser<ActionMessage> PARSER = new MessageParser<ActionMessage>(ActionMessage::new);

    /**
     * As in the other FieldMessage types, the extension registry is dropped and only the input
     * stream is passed on to the parent.
     */
    private ActionMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ActionMessage> getParserForType() {
        return PARSER;
    }

    public static ActionMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public String getLabel() {
        return string(1);
    }

    public int getKind() {
        return int32(2);
    }

    public int getPriority() {
        return int32(3);
    }

    public boolean isEnabled() {
        return bool(4);
    }

    public boolean isPrimary() {
        return bool(5);
    }

    public boolean isVisible() {
        return bool(6);
    }
}
