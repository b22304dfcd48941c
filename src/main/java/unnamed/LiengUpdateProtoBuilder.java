/*
 * Builds a LiengUpdateProto: setCards writes field 1 and setTurnSeat field 2, the numbers its
 * getters read.
 */
package unnamed;

public final class LiengUpdateProtoBuilder extends ProtoBuilder<LiengUpdateProto, LiengUpdateProtoBuilder> {
    LiengUpdateProtoBuilder() {
        super(LiengUpdateProto.PARSER);
    }

    public LiengUpdateProtoBuilder setCards(String value) {
        return set(1, value);
    }

    public LiengUpdateProtoBuilder setTurnSeat(int value) {
        return set(2, value);
    }
}
