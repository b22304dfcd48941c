/*
 * Builds a BuyGoldsResponse through ProtoBuilder with its parser; it adds no field setters of its
 * own.
 */
package unnamed;

public final class BuyGoldsResponseBuilder extends ProtoBuilder<BuyGoldsResponse, BuyGoldsResponseBuilder> {
    BuyGoldsResponseBuilder() {
        super(BuyGoldsResponse.PARSER);
    }

    /**
     * The parent argument is ignored.
     */
    BuyGoldsResponseBuilder(Object parent) {
        this();
    }

    static BuyGoldsResponseBuilder create() {
        return new BuyGoldsResponseBuilder();
    }
}
