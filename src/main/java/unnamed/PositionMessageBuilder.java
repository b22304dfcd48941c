package unnamed;

public final class PositionMessageBuilder extends ProtoBuilder<PositionMessage, PositionMessageBuilder> {
    PositionMessageBuilder() {
        super(PositionMessage.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    PositionMessageBuilder(Object parent) {
        this();
    }

    static PositionMessageBuilder create() {
        return new PositionMessageBuilder();
    }

    public PositionMessageBuilder setPosition(int value) {
        return set(2, value);
    }
}
