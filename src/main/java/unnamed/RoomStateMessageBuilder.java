package unnamed;

public final class RoomStateMessageBuilder extends ProtoBuilder<RoomStateMessage, RoomStateMessageBuilder> {
    RoomStateMessageBuilder() {
        super(RoomStateMessage.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    RoomStateMessageBuilder(Object parent) {
        this();
    }

    static RoomStateMessageBuilder create() {
        return new RoomStateMessageBuilder();
    }
}
