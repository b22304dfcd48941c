/*
 * Builds a GameFinishedProto; addResults writes a ResultEntryProto to field 1, the field
 * getResults reads back.
 */
package unnamed;

public final class GameFinishedProtoBuilder extends ProtoBuilder<GameFinishedProto, GameFinishedProtoBuilder> {
    GameFinishedProtoBuilder() {
        super(GameFinishedProto.PARSER);
    }

    public GameFinishedProtoBuilder addResults(ResultEntryProto value) {
        return set(1, value);
    }
}
