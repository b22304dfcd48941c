/*
 * Protobuf view of a user picture record with eight fields. Fields 1 to 3 hold name, status and
 * picture strings, field 4 a 64-bit user id, and fields 5 to 8 the 32-bit kind, width, height and
 * depth. Every getter has a has method over the same number, so callers can check presence before
 * reading. UserPictureProtoBuilder sets only name, kind, width and height.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A user and their picture (ContactGroupProto field 2), read by UserPicture. The picture is a
 * name for Urls.getAvatarUrl; a user id stands for a Facebook picture.
 */
public final class UserPictureProto extends FieldMessage {
    public static final MessageParser<UserPictureProto> PARSER = new MessageParser<UserPictureProto>(UserPictureProto::new);

    private UserPictureProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<UserPictureProto> getParserForType() {
        return PARSER;
    }

    public static UserPictureProtoBuilder newBuilder() {
        return new UserPictureProtoBuilder();
    }

    @Override
    public UserPictureProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Built by FieldMessage.empty from PARSER, not decoded from bytes.
     */
    public static UserPictureProto getDefaultInstance() {
        return empty(PARSER);
    }

    public boolean hasName() {
        return has(1);
    }

    public String getName() {
        return string(1);
    }

    public boolean hasStatus() {
        return has(2);
    }

    public String getStatus() {
        return string(2);
    }

    public boolean hasPicture() {
        return has(3);
    }

    /**
     * Despite the Url in its name, this reads field 3, the one that hasPicture tests.
     */
    public String getPictureUrl() {
        return string(3);
    }

    public boolean hasUserId() {
        return has(4);
    }

    /**
     * Field 4 is read as 64-bit, so store it in a long.
     */
    public long getUserId() {
        return int64(4);
    }

    public boolean hasKind() {
        return has(5);
    }

    public int getKind() {
        return int32(5);
    }

    public boolean hasWidth() {
        return has(6);
    }

    public int getWidth() {
        return int32(6);
    }

    public boolean hasHeight() {
        return has(7);
    }

    public int getHeight() {
        return int32(7);
    }

    public boolean hasDepth() {
        return has(8);
    }

    public int getDepth() {
        return int32(8);
    }
}
