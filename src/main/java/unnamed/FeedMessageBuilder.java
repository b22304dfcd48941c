/*
 * Builds a FeedMessage; addAttachment hands each RangeMessage to ProtoBuilder.set under field 1.
 */
package unnamed;

public final class FeedMessageBuilder extends ProtoBuilder<FeedMessage, FeedMessageBuilder> {
    FeedMessageBuilder() {
        super(FeedMessage.PARSER);
    }

    public FeedMessageBuilder addAttachment(RangeMessage value) {
        return set(1, value);
    }
}
