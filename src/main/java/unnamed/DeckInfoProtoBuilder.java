/*
 * Sets the three DeckInfoProto fields under the numbers its getters read: 1 for balance, 2 for
 * active and 3 for seat id.
 */
package unnamed;

public final class DeckInfoProtoBuilder extends ProtoBuilder<DeckInfoProto, DeckInfoProtoBuilder> {
    DeckInfoProtoBuilder() {
        super(DeckInfoProto.PARSER);
    }

    public DeckInfoProtoBuilder setBalance(int value) {
        return set(1, value);
    }

    public DeckInfoProtoBuilder setActive(boolean value) {
        return set(2, value);
    }

    public DeckInfoProtoBuilder setSeatId(int value) {
        return set(3, value);
    }
}
