/*
 * Builds OptionItemProto values: the setters for fields 1 to 4 mirror the getters' numbers and
 * types, and each returns the builder from set so calls can chain.
 */
package unnamed;

public final class OptionItemProtoBuilder extends ProtoBuilder<OptionItemProto, OptionItemProtoBuilder> {
    OptionItemProtoBuilder() {
        super(OptionItemProto.PARSER);
    }

    public OptionItemProtoBuilder setCode(int value) {
        return set(1, value);
    }

    public OptionItemProtoBuilder setLevel(int value) {
        return set(2, value);
    }

    public OptionItemProtoBuilder setSection(Seat value) {
        return set(3, value);
    }

    public OptionItemProtoBuilder setActive(boolean value) {
        return set(4, value);
    }
}
