/*
 * Builds a Hands message over Hands.PARSER; addHands writes a Card2 into field 1.
 */
package unnamed;

public final class HandsBuilder extends ProtoBuilder<Hands, HandsBuilder> {
    HandsBuilder() {
        super(Hands.PARSER);
    }

    /**
     * The parent argument is ignored, so this builds exactly as the no-argument constructor does.
     */
    HandsBuilder(Object parent) {
        this();
    }

    static HandsBuilder newBuilder() {
        return new HandsBuilder();
    }

    public HandsBuilder addHands(Card2 value) {
        return set(1, value);
    }
}
