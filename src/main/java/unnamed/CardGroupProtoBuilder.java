/*
 * Builds a CardGroupProto: setIndex fills field 1 and setCards field 2, the encoded card string
 * CardGroup decodes.
 */
package unnamed;

public final class CardGroupProtoBuilder extends ProtoBuilder<CardGroupProto, CardGroupProtoBuilder> {
    CardGroupProtoBuilder() {
        super(CardGroupProto.PARSER);
    }

    public CardGroupProtoBuilder setIndex(int value) {
        return set(1, value);
    }

    public CardGroupProtoBuilder setCards(String value) {
        return set(2, value);
    }
}
