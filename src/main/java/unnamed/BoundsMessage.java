/*
 * Reads a rectangle's edges as 32-bit integers: top from field 1, left from 2, right from 3 and
 * bottom from 4. newBuilder starts an empty builder, and toBuilder copies this message into one.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The four edges of one rectangle (an item of ItemList4), read by Bounds.
 */
public final class BoundsMessage extends FieldMessage {
    public static final MessageParser<BoundsMessage> PARSER = new MessageParser<BoundsMessage>(BoundsMessage::new);

    private BoundsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<BoundsMessage> getParserForType() {
        return PARSER;
    }

    public static BoundsMessageBuilder newBuilder() {
        return new BoundsMessageBuilder();
    }

    @Override
    public BoundsMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getTop() {
        return int32(1);
    }

    public int getLeft() {
        return int32(2);
    }

    public int getRight() {
        return int32(3);
    }

    /**
     * Field 4, not 3; the builder's setBottom writes the same number.
     */
    public int getBottom() {
        return int32(4);
    }
}
