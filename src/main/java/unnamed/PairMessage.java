/*
 * Reads two int fields of a parsed message, first as field 1 and second as field 2. It offers no
 * has checks, so callers get only the getter values.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Two numbers (PairListMessage field 1), read by IntPair.
 */
public final class PairMessage extends FieldMessage {
    /**
     * The private constructor is reached only through this reference, so instances come from
     * PARSER.
     */
    public static final MessageParser<PairMessage> PARSER = new MessageParser<PairMessage>(PairMessage::new);

    private PairMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<PairMessage> getParserForType() {
        return PARSER;
    }

    public static PairMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static PairMessageBuilder newBuilder() {
        return new PairMessageBuilder();
    }

    @Override
    public PairMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getFirst() {
        return int32(1);
    }

    public int getSecond() {
        return int32(2);
    }
}
