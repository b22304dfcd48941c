package unnamed;

public final class CardsBuilder extends ProtoBuilder<Cards, CardsBuilder> {
    CardsBuilder() {
        super(Cards.PARSER);
    }

    CardsBuilder(Object parent) {
        this();
    }

    static CardsBuilder newBuilder() {
        return new CardsBuilder();
    }
}
