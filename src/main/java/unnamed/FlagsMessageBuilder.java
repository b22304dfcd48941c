/*
 * Builds a FlagsMessage: label, count and active flag are written to fields 1, 2 and 3, and each
 * setter returns the builder so calls chain.
 */
package unnamed;

public final class FlagsMessageBuilder extends ProtoBuilder<FlagsMessage, FlagsMessageBuilder> {
    FlagsMessageBuilder() {
        super(FlagsMessage.PARSER);
    }

    public FlagsMessageBuilder setLabel(String value) {
        return set(1, value);
    }

    public FlagsMessageBuilder setCount(int value) {
        return set(2, value);
    }

    public FlagsMessageBuilder setActive(boolean value) {
        return set(3, value);
    }
}
