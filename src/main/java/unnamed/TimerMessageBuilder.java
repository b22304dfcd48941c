package unnamed;

public final class TimerMessageBuilder extends ProtoBuilder<TimerMessage, TimerMessageBuilder> {
    TimerMessageBuilder() {
        super(TimerMessage.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    TimerMessageBuilder(Object parent) {
        this();
    }

    static TimerMessageBuilder create() {
        return new TimerMessageBuilder();
    }
}
