/*
 * Builds a ScoreProto by chained setters whose field numbers match ScoreProto's getters: valid 1,
 * seat 2, result type 3, melds 4, and remaining cards 5, the string that Score later decodes.
 */
package unnamed;

public final class ScoreProtoBuilder extends ProtoBuilder<ScoreProto, ScoreProtoBuilder> {
    ScoreProtoBuilder() {
        super(ScoreProto.PARSER);
    }

    public ScoreProtoBuilder setValid(boolean value) {
        return set(1, value);
    }

    public ScoreProtoBuilder setSeat(int value) {
        return set(2, value);
    }

    public ScoreProtoBuilder setResultType(int value) {
        return set(3, value);
    }

    public ScoreProtoBuilder addMelds(CardGroupProto value) {
        return set(4, value);
    }

    public ScoreProtoBuilder setRemainingCards(String value) {
        return set(5, value);
    }
}
