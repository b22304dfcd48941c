package unnamed;

public final class ActionMessageBuilder extends ProtoBuilder<ActionMessage2, ActionMessageBuilder> {
    ActionMessageBuilder() {
        super(ActionMessage2.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    ActionMessageBuilder(Object parent) {
        this();
    }

    static ActionMessageBuilder create() {
        return new ActionMessageBuilder();
    }
}
