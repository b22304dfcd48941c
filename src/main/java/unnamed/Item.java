/*
 * Reads seven fields of a room entry, each with a presence test beside its getter: numbers in
 * fields 1, 2, 4 and 5, flags in fields 3 and 7, and the name string in field 6. Decoding happens
 * in the FieldMessage base from the stream PARSER hands it. getDefaultInstance gives the empty
 * message, and toBuilder copies the values into an ItemBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A room of the lobby's room lists (ListContainer fields 1 and 2); PlayerInfo reads it.
 */
public final class Item extends FieldMessage {
    /**
     * Named in lower case, unlike the PARSER of the other messages; ItemBuilder refers to it as
     * Item.parser.
     */
    public static final MessageParser<Item> parser = new MessageParser<Item>(Item::new);

    private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<Item> getParserForType() {
        return parser;
    }

    public static Item getDefaultInstance() {
        return empty(parser);
    }

    public static ItemBuilder newBuilder() {
        return new ItemBuilder();
    }

    @Override
    public ItemBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Callers can test whether a field is present before reading it; what the getter returns for
     * an absent field comes from the base class.
     */
    public boolean hasBet() {
        return has(1);
    }

    public int getBet() {
        return int32(1);
    }

    public boolean hasMaxPlayers() {
        return has(2);
    }

    public int getMaxPlayers() {
        return int32(2);
    }

    public boolean hasPrivate() {
        return has(3);
    }

    public boolean getPrivate() {
        return bool(3);
    }

    public boolean hasPlayerCount() {
        return has(4);
    }

    public int getPlayerCount() {
        return int32(4);
    }

    public boolean hasCapacity() {
        return has(5);
    }

    public int getCapacity() {
        return int32(5);
    }

    public boolean hasName() {
        return has(6);
    }

    public String getName() {
        return string(6);
    }

    public boolean hasPlaying() {
        return has(7);
    }

    public boolean getPlaying() {
        return bool(7);
    }
}
