/*
 * Chained builder for Tag2 that holds a name in field 1 and a number in field 2.
 */
package unnamed;

public final class Tag2Builder extends ProtoBuilder<Tag2, Tag2Builder> {
    Tag2Builder() {
        super(Tag2.parser);
    }

    /**
     * The parent argument is not stored.
     */
    Tag2Builder(Object parent) {
        this();
    }

    static Tag2Builder create() {
        return new Tag2Builder();
    }

    public Tag2Builder setName(String value) {
        return set(1, value);
    }

    public Tag2Builder setNumber(int value) {
        return set(2, value);
    }
}
