/*
 * A parsed range message whose fields 1 and 2 are the integer start and end, and fields 3 and 4
 * are flags, each read by its own getter on instances PARSER builds. The builder sets only start
 * and end, so the flags come from parsed bytes or from the copy toBuilder makes, which keeps them
 * when a start or end is changed.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A start-end range with two flags (Range).
 */
public final class RangeMessage extends FieldMessage {
    public static final MessageParser<RangeMessage> PARSER = new MessageParser<RangeMessage>(RangeMessage::new);

    private RangeMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<RangeMessage> getParserForType() {
        return PARSER;
    }

    public static RangeMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static RangeMessageBuilder newBuilder() {
        return new RangeMessageBuilder();
    }

    @Override
    public RangeMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getStart() {
        return int32(1);
    }

    public int getEnd() {
        return int32(2);
    }

    public boolean isDone() {
        return bool(3);
    }

    public boolean isSkipped() {
        return bool(4);
    }
}
