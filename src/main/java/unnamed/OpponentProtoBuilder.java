/*
 * Builds OpponentProto values with the same field numbers its getters read. Card fields take
 * strings in the format CardStrings.decode reads back in Opponent.
 */
package unnamed;

public final class OpponentProtoBuilder extends ProtoBuilder<OpponentProto, OpponentProtoBuilder> {
    OpponentProtoBuilder() {
        super(OpponentProto.PARSER);
    }

    public OpponentProtoBuilder setSection(Seat value) {
        return set(1, value);
    }

    public OpponentProtoBuilder setCardCount(int value) {
        return set(2, value);
    }

    public OpponentProtoBuilder setHandCards(String value) {
        return set(3, value);
    }

    public OpponentProtoBuilder setDiscards(String value) {
        return set(4, value);
    }

    /**
     * Writes to field 5, the repeated meld field that getMelds and getMeldsCount read.
     */
    public OpponentProtoBuilder addMelds(CardGroupProto value) {
        return set(5, value);
    }

    public OpponentProtoBuilder setHighlightCards(String value) {
        return set(6, value);
    }
}
