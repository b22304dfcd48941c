/*
 * Builds a FinishPhomProto; addScores passes each ScoreProto to ProtoBuilder.set under field 1,
 * the field getScores reads.
 */
package unnamed;

public final class FinishPhomProtoBuilder extends ProtoBuilder<FinishPhomProto, FinishPhomProtoBuilder> {
    FinishPhomProtoBuilder() {
        super(FinishPhomProto.PARSER);
    }

    public FinishPhomProtoBuilder addScores(ScoreProto value) {
        return set(1, value);
    }
}
