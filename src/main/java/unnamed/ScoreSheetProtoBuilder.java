/*
 * Builds a ScoreSheetProto by chained setters that write the field numbers its getters read:
 * entries string 1, total 2, complete 3 and valid 4.
 */
package unnamed;

public final class ScoreSheetProtoBuilder extends ProtoBuilder<ScoreSheetProto, ScoreSheetProtoBuilder> {
    ScoreSheetProtoBuilder() {
        super(ScoreSheetProto.PARSER);
    }

    public ScoreSheetProtoBuilder setEntries(String value) {
        return set(1, value);
    }

    public ScoreSheetProtoBuilder setTotal(int value) {
        return set(2, value);
    }

    public ScoreSheetProtoBuilder setComplete(boolean value) {
        return set(3, value);
    }

    public ScoreSheetProtoBuilder setValid(boolean value) {
        return set(4, value);
    }
}
