/*
 * Reads one list entry decoded by the FieldMessage base: four strings in fields 1 to 4, a 64-bit
 * value in field 5, three 32-bit numbers in fields 6 to 8 and eight flags in fields 9 to 16. None
 * of the fields has a presence test, so callers see only what the getters return. parseFrom,
 * getDefaultInstance and toBuilder all go through the same PARSER.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One entry of an item list: texts, counts and flags (Account2).
 */
public final class ItemMessage extends FieldMessage {
    public static final MessageParser<ItemMessage> PARSER = new MessageParser<ItemMessage>(ItemMessage::new);

    private ItemMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ItemMessage> getParserForType() {
        return PARSER;
    }

    public static ItemMessageBuilder newBuilder() {
        return new ItemMessageBuilder();
    }

    @Override
    public ItemMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public static ItemMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static ItemMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public String getTitle() {
        return string(1);
    }

    public String getSubtitle() {
        return string(2);
    }

    public String getUrl() {
        return string(3);
    }

    public String getThumbnail() {
        return string(4);
    }

    /**
     * Read as 64-bit, unlike the 32-bit counts in fields 6 to 8.
     */
    public long getTimestamp() {
        return int64(5);
    }

    public int getCount() {
        return int32(6);
    }

    public int getTotal() {
        return int32(7);
    }

    public int getOwner() {
        return int32(8);
    }

    /**
     * ItemMessageBuilder has setters only up to field 8, so these flags are read here but not
     * written by that builder.
     */
    public boolean isVerified() {
        return bool(9);
    }

    public boolean isActive() {
        return bool(10);
    }

    public boolean isHidden() {
        return bool(11);
    }

    public boolean isPinned() {
        return bool(12);
    }

    public boolean isLocked() {
        return bool(13);
    }

    public boolean isArchived() {
        return bool(14);
    }

    public boolean isStarred() {
        return bool(15);
    }

    public boolean isMuted() {
        return bool(16);
    }
}
