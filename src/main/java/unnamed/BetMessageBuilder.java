package unnamed;

public final class BetMessageBuilder extends ProtoBuilder<BetMessage, BetMessageBuilder> {
    BetMessageBuilder() {
        super(BetMessage.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    BetMessageBuilder(Object parent) {
        this();
    }

    static BetMessageBuilder create() {
        return new BetMessageBuilder();
    }
}
