/*
 * Protobuf view of a user with seven fields: name, email and picture strings in 1 to 3, a 64-bit
 * user id and created and updated values in 4 to 6, and a 32-bit kind in 7. Each getter has a has
 * method over the same field number, so callers can check presence before reading.
 * UserInfoProtoBuilder sets only name, created, updated and kind.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A user (InboxProto fields 1 and 2), read by UserInfo. The picture is a name for
 * Urls.getAvatarUrl; a user id stands for a Facebook picture.
 */
public final class UserInfoProto extends FieldMessage {
    public static final MessageParser<UserInfoProto> PARSER = new MessageParser<UserInfoProto>(UserInfoProto::new);

    private UserInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<UserInfoProto> getParserForType() {
        return PARSER;
    }

    public static UserInfoProtoBuilder newBuilder() {
        return new UserInfoProtoBuilder();
    }

    @Override
    public UserInfoProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Built by FieldMessage.empty from PARSER instead of being decoded from bytes.
     */
    public static UserInfoProto getDefaultInstance() {
        return empty(PARSER);
    }

    public boolean hasName() {
        return has(1);
    }

    public String getName() {
        return string(1);
    }

    public boolean hasEmail() {
        return has(2);
    }

    public String getEmail() {
        return string(2);
    }

    public boolean hasPicture() {
        return has(3);
    }

    /**
     * Despite its name, this reads field 3, the same field that hasPicture checks.
     */
    public String getPictureUrl() {
        return string(3);
    }

    public boolean hasUserId() {
        return has(4);
    }

    public long getUserId() {
        return int64(4);
    }

    public boolean hasCreated() {
        return has(5);
    }

    public long getCreated() {
        return int64(5);
    }

    public boolean hasUpdated() {
        return has(6);
    }

    public long getUpdated() {
        return int64(6);
    }

    public boolean hasKind() {
        return has(7);
    }

    public int getKind() {
        return int32(7);
    }
}
