/*
 * Builds an ItemMessage over its PARSER, writing fields 1 to 8 under the numbers the getters read
 * and returning itself after each call. It offers no setter for the flags in fields 9 to 16.
 */
package unnamed;

public final class ItemMessageBuilder extends ProtoBuilder<ItemMessage, ItemMessageBuilder> {
    ItemMessageBuilder() {
        super(ItemMessage.PARSER);
    }

    public ItemMessageBuilder setTitle(String value) {
        return set(1, value);
    }

    public ItemMessageBuilder setSubtitle(String value) {
        return set(2, value);
    }

    public ItemMessageBuilder setUrl(String value) {
        return set(3, value);
    }

    public ItemMessageBuilder setThumbnail(String value) {
        return set(4, value);
    }

    /**
     * Takes a long, to match the 64-bit getTimestamp.
     */
    public ItemMessageBuilder setTimestamp(long value) {
        return set(5, value);
    }

    public ItemMessageBuilder setCount(int value) {
        return set(6, value);
    }

    public ItemMessageBuilder setTotal(int value) {
        return set(7, value);
    }

    public ItemMessageBuilder setOwner(int value) {
        return set(8, value);
    }
}
