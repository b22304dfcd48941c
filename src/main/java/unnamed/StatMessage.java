/*
 * Gives read-only access to one protobuf record of six numbered fields: two 32-bit values, three
 * 64-bit values and a flag. PARSER builds it from bytes, and toBuilder turns it into a
 * StatMessageBuilder when it needs changing. Each getter reads its field number through
 * FieldMessage, so these numbers must stay in step with StatMessageBuilder's setters.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One entry of BuyGoldsResponse (field 1, repeated); Stat reads it.
 */
public final class StatMessage extends FieldMessage {
    /**
     * The constructor is private, so the shared parser's constructor reference is the only way to
     * create instances in the code shown.
     */
    public static final MessageParser<StatMessage> PARSER = new MessageParser<StatMessage>(StatMessage::new);

    private StatMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<StatMessage> getParserForType() {
        return PARSER;
    }

    public static StatMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static StatMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static StatMessageBuilder newBuilder() {
        return new StatMessageBuilder();
    }

    @Override
    public StatMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getKind() {
        return int32(1);
    }

    public int getWeight() {
        return int32(2);
    }

    public long getHigh() {
        return int64(3);
    }

    public long getLow() {
        return int64(4);
    }

    public long getMid() {
        return int64(5);
    }

    public boolean isActive() {
        return bool(6);
    }
}
