/*
 * Decodes one reward through the FieldMessage base: field 1 is the title, 2 the description, 3 the
 * amount and 4 the expiry. Every field has a has-check, so readers can tell an absent field from a
 * zero or empty one.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A reward's title, text, amount and expiry (RewardListProto field 1), read by RewardInfo.
 */
public final class RewardProto extends FieldMessage {
    public static final MessageParser<RewardProto> PARSER = new MessageParser<RewardProto>(RewardProto::new);

    private RewardProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<RewardProto> getParserForType() {
        return PARSER;
    }

    public static RewardProtoBuilder newBuilder() {
        return new RewardProtoBuilder();
    }

    @Override
    public RewardProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public static RewardProto getDefaultInstance() {
        return empty(PARSER);
    }

    public boolean hasTitle() {
        return has(1);
    }

    public String getTitle() {
        return string(1);
    }

    public boolean hasDescription() {
        return has(2);
    }

    public String getDescription() {
        return string(2);
    }

    public boolean hasAmount() {
        return has(3);
    }

    /**
     * Read as a 64-bit integer, so amounts beyond the int range come through whole.
     */
    public long getAmount() {
        return int64(3);
    }

    public boolean hasExpireTime() {
        return has(4);
    }

    /**
     * Also read as a 64-bit integer; the proto applies no unit conversion.
     */
    public long getExpireTime() {
        return int64(4);
    }
}
