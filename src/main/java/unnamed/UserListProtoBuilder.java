/*
 * Adds ContactGroupProto entries under field 1, the repeated field that UserListProto reads.
 */
package unnamed;

public final class UserListProtoBuilder extends ProtoBuilder<UserListProto, UserListProtoBuilder> {
    UserListProtoBuilder() {
        super(UserListProto.PARSER);
    }

    public UserListProtoBuilder addUsers(ContactGroupProto value) {
        return set(1, value);
    }
}
