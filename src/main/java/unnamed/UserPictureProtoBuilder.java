/*
 * Builder for UserPictureProto covering fields 1, 5, 6 and 7 only. Status, picture, user id and
 * depth have no setter here.
 */
package unnamed;

public final class UserPictureProtoBuilder extends ProtoBuilder<UserPictureProto, UserPictureProtoBuilder> {
    UserPictureProtoBuilder() {
        super(UserPictureProto.PARSER);
    }

    public UserPictureProtoBuilder setName(String value) {
        return set(1, value);
    }

    public UserPictureProtoBuilder setKind(int value) {
        return set(5, value);
    }

    public UserPictureProtoBuilder setWidth(int value) {
        return set(6, value);
    }

    public UserPictureProtoBuilder setHeight(int value) {
        return set(7, value);
    }
}
