/*
 * Builds an EdgeMessage, setting position in field 1 and total in field 2, the numbers its getters
 * read.
 */
package unnamed;

public final class EdgeMessageBuilder extends ProtoBuilder<EdgeMessage, EdgeMessageBuilder> {
    EdgeMessageBuilder() {
        super(EdgeMessage.PARSER);
    }

    public EdgeMessageBuilder setPosition(int value) {
        return set(1, value);
    }

    public EdgeMessageBuilder setTotal(int value) {
        return set(2, value);
    }
}
