/*
 * Builds a GameInfo through fields 1 to 8, from id to status, and every setter returns the builder
 * so calls chain.
 */
package unnamed;

public final class GameInfoBuilder extends ProtoBuilder<GameInfo, GameInfoBuilder> {
    GameInfoBuilder() {
        super(GameInfo.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    GameInfoBuilder(Object parent) {
        this();
    }

    /**
     * Package-level factory, the same as calling the no-argument constructor.
     */
    static GameInfoBuilder create() {
        return new GameInfoBuilder();
    }

    public GameInfoBuilder setId(int value) {
        return set(1, value);
    }

    public GameInfoBuilder setName(String value) {
        return set(2, value);
    }

    public GameInfoBuilder setTitle(String value) {
        return set(3, value);
    }

    /**
     * The timestamp is the only long field set here; the others are int, String or boolean.
     */
    public GameInfoBuilder setTimestamp(long value) {
        return set(4, value);
    }

    public GameInfoBuilder setEnabled(boolean value) {
        return set(5, value);
    }

    public GameInfoBuilder setVisible(boolean value) {
        return set(6, value);
    }

    public GameInfoBuilder setDescription(String value) {
        return set(7, value);
    }

    public GameInfoBuilder setStatus(String value) {
        return set(8, value);
    }
}
