/*
 * Builds a RoundScoreProto by chained setters, each writing the field number its matching getter
 * reads: points 1, multiplier 2, bonus 3 and complete 4.
 */
package unnamed;

public final class RoundScoreProtoBuilder extends ProtoBuilder<RoundScoreProto, RoundScoreProtoBuilder> {
    RoundScoreProtoBuilder() {
        super(RoundScoreProto.PARSER);
    }

    public RoundScoreProtoBuilder setPoints(int value) {
        return set(1, value);
    }

    public RoundScoreProtoBuilder setMultiplier(int value) {
        return set(2, value);
    }

    public RoundScoreProtoBuilder setBonus(boolean value) {
        return set(3, value);
    }

    public RoundScoreProtoBuilder setComplete(boolean value) {
        return set(4, value);
    }
}
