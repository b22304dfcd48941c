package unnamed;

public final class ItemList4Builder extends ProtoBuilder<ItemList4, ItemList4Builder> {
    ItemList4Builder() {
        super(ItemList4.PARSER);
    }

    /** The parent is not kept: a change to this builder is reported to no one. */
    ItemList4Builder(Object parent) {
        this();
    }

    static ItemList4Builder create() {
        return new ItemList4Builder();
    }

    public ItemList4Builder addItem(BoundsMessage value) {
        return set(1, value);
    }
}
