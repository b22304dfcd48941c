/*
 * Holds a repeated field 1 of ItemMessage entries, offered through getItemCount and an indexed
 * getItem that decodes each entry with ItemMessage.PARSER. Bytes arrive through parseFrom and the
 * shared PARSER into the FieldMessage base, and toBuilder copies the message into an
 * ItemListMessageBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A list of ItemMessage entries (ItemList2).
 */
public final class ItemListMessage extends FieldMessage {
    public static final MessageParser<ItemListMessage> PARSER = new MessageParser<ItemListMessage>(ItemListMessage::new);

    /**
     * The registry argument exists to fit the constructor reference in PARSER and is not used.
     */
    private ItemListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ItemListMessage> getParserForType() {
        return PARSER;
    }

    public static ItemListMessageBuilder newBuilder() {
        return new ItemListMessageBuilder();
    }

    @Override
    public ItemListMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public static ItemListMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public ItemMessage getItem(int index) {
        return message(1, index, ItemMessage.PARSER);
    }

    public int getItemCount() {
        return count(1);
    }
}
