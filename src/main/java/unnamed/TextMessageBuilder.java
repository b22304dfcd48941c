/*
 * Chained setters for TextMessage's text and hint, using the same field numbers, 1 and 2, that the
 * message reads.
 */
package unnamed;

public final class TextMessageBuilder extends ProtoBuilder<TextMessage, TextMessageBuilder> {
    TextMessageBuilder() {
        super(TextMessage.PARSER);
    }

    public TextMessageBuilder setText(String value) {
        return set(1, value);
    }

    public TextMessageBuilder setHint(String value) {
        return set(2, value);
    }
}
