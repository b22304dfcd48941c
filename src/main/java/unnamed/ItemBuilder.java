/*
 * Builds an Item over Item.parser. Each setter writes the field number its Item getter reads, from
 * 1 for the bet to 7 for the playing flag, and returns the builder so calls can chain.
 */
package unnamed;

public final class ItemBuilder extends ProtoBuilder<Item, ItemBuilder> {
    ItemBuilder() {
        super(Item.parser);
    }

    public ItemBuilder setBet(int value) {
        return set(1, value);
    }

    public ItemBuilder setMaxPlayers(int value) {
        return set(2, value);
    }

    public ItemBuilder setPrivate(boolean value) {
        return set(3, value);
    }

    public ItemBuilder setPlayerCount(int value) {
        return set(4, value);
    }

    public ItemBuilder setCapacity(int value) {
        return set(5, value);
    }

    public ItemBuilder setName(String value) {
        return set(6, value);
    }

    public ItemBuilder setPlaying(boolean value) {
        return set(7, value);
    }
}
