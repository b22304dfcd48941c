/*
 * Reads one edge from the fields FieldMessage kept: position and total as int varints in fields 1
 * and 2, and two flags in fields 3 and 4. None of these fields has a presence check, so an absent
 * field reads as 0 or false.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One edge: position, total and flags (Edge).
 */
public final class EdgeMessage extends FieldMessage {
    public static final MessageParser<EdgeMessage> PARSER = new MessageParser<EdgeMessage>(EdgeMessage::new);

    private EdgeMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<EdgeMessage> getParserForType() {
        return PARSER;
    }

    public static EdgeMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static EdgeMessageBuilder newBuilder() {
        return new EdgeMessageBuilder();
    }

    @Override
    public EdgeMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * If field 1 repeats, only its last varint counts.
     */
    public int getPosition() {
        return int32(1);
    }

    public int getTotal() {
        return int32(2);
    }

    /**
     * Any nonzero value counts as true.
     */
    public boolean isFirst() {
        return bool(3);
    }

    public boolean isLast() {
        return bool(4);
    }
}
