/*
 * Reads a card entry through FieldMessage's per-number accessors, with no state of its own: ints
 * at fields 1 and 2, an optional string at 3, a presence check on 4 and a bool at 5. PARSER
 * constructs it from a CodedInputStream, and Card2Builder writes the same numbers.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A card entry of Hands (field 1, repeated); ListItem reads it.
 */
public final class Card2 extends FieldMessage {
    public static final MessageParser<Card2> PARSER = new MessageParser<Card2>(Card2::new);

    /**
     * The extension registry goes unused; only the stream is passed on to FieldMessage.
     */
    private Card2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<Card2> getParserForType() {
        return PARSER;
    }

    public static Card2 getDefaultInstance() {
        return empty(PARSER);
    }

    public static Card2Builder newBuilder() {
        return new Card2Builder();
    }

    @Override
    public Card2Builder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getId() {
        return int32(1);
    }

    public int getOrder() {
        return int32(2);
    }

    /**
     * Check this before getChildren when an absent field 3 must be told apart from a present one.
     */
    public boolean hasChildren() {
        return has(3);
    }

    public String getChildren() {
        return string(3);
    }

    public boolean hasFlag() {
        return has(4);
    }

    public boolean isEnabled() {
        return bool(5);
    }
}
