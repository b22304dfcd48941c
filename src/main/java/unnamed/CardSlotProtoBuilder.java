/*
 * Writes CardSlotProto's fields by number: index to 1, card string to 2 and the face-up flag to 3,
 * each setter returning the builder.
 */
package unnamed;

public final class CardSlotProtoBuilder extends ProtoBuilder<CardSlotProto, CardSlotProtoBuilder> {
    CardSlotProtoBuilder() {
        super(CardSlotProto.PARSER);
    }

    public CardSlotProtoBuilder setIndex(int value) {
        return set(1, value);
    }

    public CardSlotProtoBuilder setCard(String value) {
        return set(2, value);
    }

    public CardSlotProtoBuilder setRevealed(boolean value) {
        return set(3, value);
    }
}
