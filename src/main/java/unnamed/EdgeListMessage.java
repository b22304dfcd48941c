/*
 * Holds a repeated field 1 of embedded EdgeMessage entries; each entry is parsed again from its
 * bytes whenever getEdge is called. Loops should run from 0 up to getEdgeCount, because an index
 * beyond the stored entries throws IndexOutOfBoundsException from the list lookup.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The media edges of a profile (EdgeList).
 */
public final class EdgeListMessage extends FieldMessage {
    public static final MessageParser<EdgeListMessage> PARSER = new MessageParser<EdgeListMessage>(EdgeListMessage::new);

    private EdgeListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<EdgeListMessage> getParserForType() {
        return PARSER;
    }

    public static EdgeListMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static EdgeListMessageBuilder newBuilder() {
        return new EdgeListMessageBuilder();
    }

    @Override
    public EdgeListMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Bytes that fail to parse as an edge surface as an IllegalStateException from
     * FieldMessage.message.
     */
    public EdgeMessage getEdge(int index) {
        return message(1, index, EdgeMessage.PARSER);
    }

    public int getEdgeCount() {
        return count(1);
    }
}
