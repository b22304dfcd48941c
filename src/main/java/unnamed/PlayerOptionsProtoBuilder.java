/*
 * Builds PlayerOptionsProto values. setLabel, setCount, setEnabled and setShared write fields 1 to
 * 4 in that order, matching the getters, and each returns the builder for chaining.
 */
package unnamed;

public final class PlayerOptionsProtoBuilder extends ProtoBuilder<PlayerOptionsProto, PlayerOptionsProtoBuilder> {
    PlayerOptionsProtoBuilder() {
        super(PlayerOptionsProto.PARSER);
    }

    public PlayerOptionsProtoBuilder setLabel(String value) {
        return set(1, value);
    }

    public PlayerOptionsProtoBuilder setCount(int value) {
        return set(2, value);
    }

    public PlayerOptionsProtoBuilder setEnabled(boolean value) {
        return set(3, value);
    }

    public PlayerOptionsProtoBuilder setShared(boolean value) {
        return set(4, value);
    }
}
