/*
 * Decodes a room's details through the FieldMessage base: field 1 is the name, 2 the picture, 3
 * and 4 two 64-bit times, 5 a Facebook id and 6 the owner. Every field has a presence check, so a
 * reader can choose between the picture and the Facebook id by whichever was sent.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A room's name, picture, times and owner, read by RoomInfo2. The picture is a name for
 * Urls.getAvatarUrl; a Facebook id stands for a Facebook picture.
 */
public final class RoomDetailsProto extends FieldMessage {
    public static final MessageParser<RoomDetailsProto> PARSER = new MessageParser<RoomDetailsProto>(RoomDetailsProto::new);

    private RoomDetailsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<RoomDetailsProto> getParserForType() {
        return PARSER;
    }

    public static RoomDetailsProtoBuilder newBuilder() {
        return new RoomDetailsProtoBuilder();
    }

    @Override
    public RoomDetailsProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Throws ParseException when the bytes are not a valid message.
     */
    public static RoomDetailsProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public boolean hasName() {
        return has(1);
    }

    public String getName() {
        return string(1);
    }

    public boolean hasPicture() {
        return has(2);
    }

    public String getPicture() {
        return string(2);
    }

    public boolean hasCreatedAt() {
        return has(3);
    }

    public long getCreatedAt() {
        return int64(3);
    }

    public boolean hasExpiresAt() {
        return has(4);
    }

    public long getExpiresAt() {
        return int64(4);
    }

    public boolean hasFacebookId() {
        return has(5);
    }

    /**
     * Read as a 64-bit integer, so large ids keep all their digits.
     */
    public long getFacebookId() {
        return int64(5);
    }

    public boolean hasOwner() {
        return has(6);
    }

    /**
     * The owner is decoded with Item.parser, the lowercase parser field that Item exposes.
     */
    public Item getOwner() {
        return message(6, Item.parser);
    }
}
