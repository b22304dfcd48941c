package unnamed;

public final class GameInfoListBuilder extends ProtoBuilder<GameInfoList, GameInfoListBuilder> {
    GameInfoListBuilder() {
        super(GameInfoList.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    GameInfoListBuilder(Object parent) {
        this();
    }

    static GameInfoListBuilder create() {
        return new GameInfoListBuilder();
    }

    public GameInfoListBuilder addInfos(GameInfo value) {
        return set(1, value);
    }
}
