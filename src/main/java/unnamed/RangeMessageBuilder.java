/*
 * Sets the start and end fields (1 and 2) of a RangeMessage; if one is set again, the later value
 * wins.
 */
package unnamed;

public final class RangeMessageBuilder extends ProtoBuilder<RangeMessage, RangeMessageBuilder> {
    RangeMessageBuilder() {
        super(RangeMessage.PARSER);
    }

    public RangeMessageBuilder setStart(int value) {
        return set(1, value);
    }

    public RangeMessageBuilder setEnd(int value) {
        return set(2, value);
    }
}
