package unnamed;

public final class Tag2Builder extends ProtoBuilder<Tag2, Tag2Builder> {
    Tag2Builder() {
        super(Tag2.parser);
    }

    Tag2Builder(Object parent) {
        this();
    }

    static Tag2Builder create() {
        return new Tag2Builder();
    }
}
