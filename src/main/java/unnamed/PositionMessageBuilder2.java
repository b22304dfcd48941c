package unnamed;

public final class PositionMessageBuilder2 extends ProtoBuilder<PositionMessage2, PositionMessageBuilder2> {
    PositionMessageBuilder2() {
        super(PositionMessage2.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    PositionMessageBuilder2(Object parent) {
        this();
    }

    static PositionMessageBuilder2 create() {
        return new PositionMessageBuilder2();
    }

    public PositionMessageBuilder2 setPosition(int value) {
        return set(1, value);
    }
}
