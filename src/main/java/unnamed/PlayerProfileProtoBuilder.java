/*
 * Sets the four numeric fields of a PlayerProfileProto under the numbers its getters read: level
 * 4, wins 5, losses 6 and score 7.
 */
package unnamed;

public final class PlayerProfileProtoBuilder extends ProtoBuilder<PlayerProfileProto, PlayerProfileProtoBuilder> {
    PlayerProfileProtoBuilder() {
        super(PlayerProfileProto.PARSER);
    }

    public PlayerProfileProtoBuilder setLevel(int value) {
        return set(4, value);
    }

    public PlayerProfileProtoBuilder setWins(int value) {
        return set(5, value);
    }

    public PlayerProfileProtoBuilder setLosses(int value) {
        return set(6, value);
    }

    public PlayerProfileProtoBuilder setScore(int value) {
        return set(7, value);
    }
}
