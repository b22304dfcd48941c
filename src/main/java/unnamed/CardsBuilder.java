/*
 * Builds a Cards message through ProtoBuilder: a card string at field 1 and a nested Hands message
 * at field 2.
 */
package unnamed;

public final class CardsBuilder extends ProtoBuilder<Cards, CardsBuilder> {
    CardsBuilder() {
        super(Cards.PARSER);
    }

    /**
     * The parent argument is ignored.
     */
    CardsBuilder(Object parent) {
        this();
    }

    static CardsBuilder newBuilder() {
        return new CardsBuilder();
    }

    public CardsBuilder setCards(String value) {
        return set(1, value);
    }

    public CardsBuilder setHands(Hands value) {
        return set(2, value);
    }
}
