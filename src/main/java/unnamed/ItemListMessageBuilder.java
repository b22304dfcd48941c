/*
 * Builds an ItemListMessage; addItem writes an ItemMessage into field 1, the field getItem reads.
 */
package unnamed;

public final class ItemListMessageBuilder extends ProtoBuilder<ItemListMessage, ItemListMessageBuilder> {
    ItemListMessageBuilder() {
        super(ItemListMessage.PARSER);
    }

    public ItemListMessageBuilder addItem(ItemMessage value) {
        return set(1, value);
    }
}
