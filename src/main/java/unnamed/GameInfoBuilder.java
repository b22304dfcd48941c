package unnamed;

public final class GameInfoBuilder extends ProtoBuilder<GameInfo, GameInfoBuilder> {
    GameInfoBuilder() {
        super(GameInfo.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    GameInfoBuilder(Object parent) {
        this();
    }

    static GameInfoBuilder create() {
        return new GameInfoBuilder();
    }
}
