/*
 * Builds a LiengPlayerInfoProto: setSection, setBet, setCards and setLastAction write fields 1 to
 * 4, the numbers its getters read, and each call returns the builder for chaining.
 */
package unnamed;

public final class LiengPlayerInfoProtoBuilder extends ProtoBuilder<LiengPlayerInfoProto, LiengPlayerInfoProtoBuilder> {
    LiengPlayerInfoProtoBuilder() {
        super(LiengPlayerInfoProto.PARSER);
    }

    public LiengPlayerInfoProtoBuilder setSection(Seat value) {
        return set(1, value);
    }

    public LiengPlayerInfoProtoBuilder setBet(long value) {
        return set(2, value);
    }

    public LiengPlayerInfoProtoBuilder setCards(String value) {
        return set(3, value);
    }

    public LiengPlayerInfoProtoBuilder setLastAction(int value) {
        return set(4, value);
    }
}
