/*
 * Writes ContactProfileProto's six fields by number, owner at 1 through avatar at 6, each setter
 * returning the builder so calls chain.
 */
package unnamed;

public final class ContactProfileProtoBuilder extends ProtoBuilder<ContactProfileProto, ContactProfileProtoBuilder> {
    ContactProfileProtoBuilder() {
        super(ContactProfileProto.PARSER);
    }

    public ContactProfileProtoBuilder setOwner(String value) {
        return set(1, value);
    }

    public ContactProfileProtoBuilder setTheme(String value) {
        return set(2, value);
    }

    /**
     * Badge level, cover type and status code are plain int fields 3 to 5.
     */
    public ContactProfileProtoBuilder setBadgeLevel(int value) {
        return set(3, value);
    }

    public ContactProfileProtoBuilder setCoverType(int value) {
        return set(4, value);
    }

    public ContactProfileProtoBuilder setStatusCode(int value) {
        return set(5, value);
    }

    /**
     * Takes a FinishPhomProto, the same type getAvatar reads back from field 6.
     */
    public ContactProfileProtoBuilder setAvatar(FinishPhomProto value) {
        return set(6, value);
    }
}
