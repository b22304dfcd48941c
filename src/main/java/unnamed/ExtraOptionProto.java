/*
 * Reads one option entry from the fields FieldMessage kept: an int code, an optional level, a Seat
 * embedded in field 3, and booleans in fields 4 to 6. Fields 2, 3, 4 and 6 have presence checks,
 * so callers can tell unset from zero or false there; for the code and field 5, absent reads the
 * same as 0 or false.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One ExtraOption round of a table: code, level, seat and flags (ExtraOption).
 */
public final class ExtraOptionProto extends FieldMessage {
    public static final MessageParser<ExtraOptionProto> PARSER = new MessageParser<ExtraOptionProto>(ExtraOptionProto::new);

    private ExtraOptionProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ExtraOptionProto> getParserForType() {
        return PARSER;
    }

    public static ExtraOptionProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static ExtraOptionProtoBuilder newBuilder() {
        return new ExtraOptionProtoBuilder();
    }

    @Override
    public ExtraOptionProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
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
     * Without field 3 this returns an empty Seat, never null, so call hasSection first to tell the
     * two cases apart.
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

    public boolean isFlag() {
        return bool(5);
    }

    public boolean hasVisible() {
        return has(6);
    }

    public boolean isVisible() {
        return bool(6);
    }
}
