/*
 * Reads a profile snapshot whose six fields are all optional: owner and theme strings at 1 and 2,
 * badge level, cover type and status code ints at 3 to 5, and a nested FinishPhomProto at 6. Each
 * getter has a matching has-check for telling an absent field from a present one.
 * ContactProfileProtoBuilder writes the same numbers.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Owner and theme cards, cover, status, badge and the Phom finish message, read by
 * ContactProfile. Owner and theme are card strings for CardCodec.
 */
public final class ContactProfileProto extends FieldMessage {
    public static final MessageParser<ContactProfileProto> PARSER = new MessageParser<ContactProfileProto>(ContactProfileProto::new);

    private ContactProfileProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ContactProfileProto> getParserForType() {
        return PARSER;
    }

    /**
     * Parses a whole byte array with PARSER and declares ParseException for input it cannot read.
     */
    public static ContactProfileProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static ContactProfileProtoBuilder newBuilder() {
        return new ContactProfileProtoBuilder();
    }

    @Override
    public ContactProfileProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasOwner() {
        return has(1);
    }

    public String getOwner() {
        return string(1);
    }

    public boolean hasTheme() {
        return has(2);
    }

    public String getTheme() {
        return string(2);
    }

    public boolean hasBadge() {
        return has(3);
    }

    public int getBadgeLevel() {
        return int32(3);
    }

    public boolean hasCover() {
        return has(4);
    }

    public int getCoverType() {
        return int32(4);
    }

    public boolean hasStatus() {
        return has(5);
    }

    public int getStatusCode() {
        return int32(5);
    }

    /**
     * Check this before getAvatar when the snapshot may leave out the nested FinishPhomProto at
     * field 6.
     */
    public boolean hasAvatar() {
        return has(6);
    }

    public FinishPhomProto getAvatar() {
        return message(6, FinishPhomProto.PARSER);
    }
}
