/*
 * Builds a BuyCoinsResponse through ProtoBuilder with that message's parser; addRecord writes a
 * CoinRecord to field 1 and returns the builder.
 */
package unnamed;

public final class BuyCoinsResponseBuilder extends ProtoBuilder<BuyCoinsResponse, BuyCoinsResponseBuilder> {
    BuyCoinsResponseBuilder() {
        super(BuyCoinsResponse.PARSER);
    }

    /**
     * The parent argument is ignored; this builds exactly as the no-argument constructor does.
     */
    BuyCoinsResponseBuilder(Object parent) {
        this();
    }

    static BuyCoinsResponseBuilder create() {
        return new BuyCoinsResponseBuilder();
    }

    public BuyCoinsResponseBuilder addRecord(CoinRecord value) {
        return set(1, value);
    }
}
