/*
 * Builds a DealCardsPhomProto by passing each value to ProtoBuilder.set under fields 1 to 4, the
 * numbers the message's getters read, so each setter must keep the same number as its getter.
 */
package unnamed;

public final class DealCardsPhomProtoBuilder extends ProtoBuilder<DealCardsPhomProto, DealCardsPhomProtoBuilder> {
    DealCardsPhomProtoBuilder() {
        super(DealCardsPhomProto.PARSER);
    }

    public DealCardsPhomProtoBuilder setRestored(boolean value) {
        return set(1, value);
    }

    public DealCardsPhomProtoBuilder setCards(String value) {
        return set(2, value);
    }

    public DealCardsPhomProtoBuilder setFirstSeat(int value) {
        return set(3, value);
    }

    public DealCardsPhomProtoBuilder setResult(FinishPhomProto value) {
        return set(4, value);
    }
}
