/*
 * Writes ContactGroupProto's id to field 1 and user pictures to repeated field 2; field 3 has no
 * setter here.
 */
package unnamed;

public final class ContactGroupProtoBuilder extends ProtoBuilder<ContactGroupProto, ContactGroupProtoBuilder> {
    ContactGroupProtoBuilder() {
        super(ContactGroupProto.PARSER);
    }

    public ContactGroupProtoBuilder setId(int value) {
        return set(1, value);
    }

    public ContactGroupProtoBuilder addUsers(UserPictureProto value) {
        return set(2, value);
    }
}
