/*
 * Builds an ExtraOptionProto with one setter per field; each passes ProtoBuilder.set the number
 * its matching getter reads, from 1 for code through 6 for visible, and setSection embeds a Seat
 * as field 3.
 */
package unnamed;

public final class ExtraOptionProtoBuilder extends ProtoBuilder<ExtraOptionProto, ExtraOptionProtoBuilder> {
    ExtraOptionProtoBuilder() {
        super(ExtraOptionProto.PARSER);
    }

    public ExtraOptionProtoBuilder setCode(int value) {
        return set(1, value);
    }

    public ExtraOptionProtoBuilder setLevel(int value) {
        return set(2, value);
    }

    public ExtraOptionProtoBuilder setSection(Seat value) {
        return set(3, value);
    }

    public ExtraOptionProtoBuilder setActive(boolean value) {
        return set(4, value);
    }

    public ExtraOptionProtoBuilder setFlag(boolean value) {
        return set(5, value);
    }

    public ExtraOptionProtoBuilder setVisible(boolean value) {
        return set(6, value);
    }
}
