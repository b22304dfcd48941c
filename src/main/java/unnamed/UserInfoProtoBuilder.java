/*
 * Builder for UserInfoProto with setters for fields 1, 5, 6 and 7 only. Fields 2, 3 and 4 have no
 * setter here.
 */
package unnamed;

public final class UserInfoProtoBuilder extends ProtoBuilder<UserInfoProto, UserInfoProtoBuilder> {
    UserInfoProtoBuilder() {
        super(UserInfoProto.PARSER);
    }

    public UserInfoProtoBuilder setName(String value) {
        return set(1, value);
    }

    public UserInfoProtoBuilder setCreated(long value) {
        return set(5, value);
    }

    public UserInfoProtoBuilder setUpdated(long value) {
        return set(6, value);
    }

    public UserInfoProtoBuilder setKind(int value) {
        return set(7, value);
    }
}
