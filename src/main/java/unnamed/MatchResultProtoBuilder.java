/*
 * Builds a MatchResultProto: points and rank as int32 fields 1 and 2, champion and won as boolean
 * fields 3 and 4, with each setter returning the builder.
 */
package unnamed;

public final class MatchResultProtoBuilder extends ProtoBuilder<MatchResultProto, MatchResultProtoBuilder> {
    MatchResultProtoBuilder() {
        super(MatchResultProto.PARSER);
    }

    public MatchResultProtoBuilder setPoints(int value) {
        return set(1, value);
    }

    public MatchResultProtoBuilder setRank(int value) {
        return set(2, value);
    }

    public MatchResultProtoBuilder setChampion(boolean value) {
        return set(3, value);
    }

    public MatchResultProtoBuilder setWon(boolean value) {
        return set(4, value);
    }
}
