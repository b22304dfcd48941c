/*
 * Writes Card2's fields by the numbers its getters read: 1 id, 2 order, 3 children, 4 flag and 5
 * enabled; each setter returns the builder so calls chain.
 */
package unnamed;

public final class Card2Builder extends ProtoBuilder<Card2, Card2Builder> {
    Card2Builder() {
        super(Card2.PARSER);
    }

    public Card2Builder setId(int value) {
        return set(1, value);
    }

    public Card2Builder setOrder(int value) {
        return set(2, value);
    }

    public Card2Builder setChildren(String value) {
        return set(3, value);
    }

    public Card2Builder setFlag(boolean value) {
        return set(4, value);
    }

    public Card2Builder setEnabled(boolean value) {
        return set(5, value);
    }
}
