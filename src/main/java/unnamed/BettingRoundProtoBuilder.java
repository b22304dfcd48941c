/*
 * Writes each of the eight BettingRoundProto fields by the same numbers its getters read: chips,
 * bet and raises into 1 to 3, then active, allowed, acted, raised and done into 4 to 8. Every
 * setter returns the builder, so calls can be chained before building.
 */
package unnamed;

public final class BettingRoundProtoBuilder extends ProtoBuilder<BettingRoundProto, BettingRoundProtoBuilder> {
    BettingRoundProtoBuilder() {
        super(BettingRoundProto.PARSER);
    }

    public BettingRoundProtoBuilder setChips(int value) {
        return set(1, value);
    }

    public BettingRoundProtoBuilder setBet(int value) {
        return set(2, value);
    }

    public BettingRoundProtoBuilder setRaises(int value) {
        return set(3, value);
    }

    public BettingRoundProtoBuilder setActive(boolean value) {
        return set(4, value);
    }

    public BettingRoundProtoBuilder setAllowed(boolean value) {
        return set(5, value);
    }

    public BettingRoundProtoBuilder setActed(boolean value) {
        return set(6, value);
    }

    public BettingRoundProtoBuilder setRaised(boolean value) {
        return set(7, value);
    }

    public BettingRoundProtoBuilder setDone(boolean value) {
        return set(8, value);
    }
}
