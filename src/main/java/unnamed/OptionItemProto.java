/*
 * Exposes four fields of a parsed message: int code (1), int level (2), a nested Seat (3) and a
 * boolean (4), each with a has check beside its getter. OptionItemProtoBuilder writes the same
 * numbers.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One OptionItem round of a table: code, level, seat and a flag (OptionItem).
 */
public final class OptionItemProto extends FieldMessage {
    /**
     * Only this reference reaches the private constructor, so parsing through PARSER is how
     * instances come to exist.
     */
    public static final MessageParser<OptionItemProto> PARSER = new MessageParser<OptionItemProto>(OptionItemProto::new);

    private OptionItemProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<OptionItemProto> getParserForType() {
        return PARSER;
    }

    public static OptionItemProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static OptionItemProtoBuilder newBuilder() {
        return new OptionItemProtoBuilder();
    }

    @Override
    public OptionItemProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasCode() {
        return has(1);
    }

    public int getCode() {
        return int32(1);
    }

    public boolean hasLevel() {
        return has(2);
    }

    public int getLevel() {
        return int32(2);
    }

    public boolean hasSection() {
        return has(3);
    }

    /**
     * Decodes field 3 as a nested message with Seat.PARSER; check hasSection first when the seat
     * may be missing.
     */
    public Seat getSection() {
        return message(3, Seat.PARSER);
    }

    public boolean hasActive() {
        return has(4);
    }

    public boolean isActive() {
        return bool(4);
    }
}
