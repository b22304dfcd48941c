/*
 * Writes the top, left and bottom edges of a BoundsMessage into fields 1, 2 and 4, each setter
 * returning the builder.
 */
package unnamed;

public final class BoundsMessageBuilder extends ProtoBuilder<BoundsMessage, BoundsMessageBuilder> {
    BoundsMessageBuilder() {
        super(BoundsMessage.PARSER);
    }

    public BoundsMessageBuilder setTop(int value) {
        return set(1, value);
    }

    public BoundsMessageBuilder setLeft(int value) {
        return set(2, value);
    }

    public BoundsMessageBuilder setBottom(int value) {
        return set(4, value);
    }
}
