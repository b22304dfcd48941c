/*
 * Sets the two fields of a HoleCardsProto under the numbers getCards and isValid read, 1 and 2,
 * and returns the builder after each call.
 */
package unnamed;

public final class HoleCardsProtoBuilder extends ProtoBuilder<HoleCardsProto, HoleCardsProtoBuilder> {
    HoleCardsProtoBuilder() {
        super(HoleCardsProto.PARSER);
    }

    public HoleCardsProtoBuilder setCards(String value) {
        return set(1, value);
    }

    public HoleCardsProtoBuilder setValid(boolean value) {
        return set(2, value);
    }
}
