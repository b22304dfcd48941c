/*
 * Wraps a parsed message whose field 1 holds repeated photo messages and field 2 holds repeated
 * tag ids, read by index through the FieldMessage accessors. PARSER creates instances through the
 * private constructor, and toBuilder copies one into a fresh builder with mergeFrom.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Photos and tag ids of an album list (AlbumList).
 */
public final class AlbumListMessage extends FieldMessage {
    public static final MessageParser<AlbumListMessage> PARSER = new MessageParser<AlbumListMessage>(AlbumListMessage::new);

    private AlbumListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<AlbumListMessage> getParserForType() {
        return PARSER;
    }

    public static AlbumListMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static AlbumListMessageBuilder newBuilder() {
        return new AlbumListMessageBuilder();
    }

    @Override
    public AlbumListMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public PhotoMessage getPhoto(int index) {
        // Decodes the entry at that position of field 1 with PhotoMessage.PARSER.
        return message(1, index, PhotoMessage.PARSER);
    }

    public int getPhotoCount() {
        return count(1);
    }

    public int getTagId(int index) {
        // The cast keeps only the low 32 bits of the stored 64-bit value.
        return (int) int64(2, index);
    }

    public int getTagIdCount() {
        return count(2);
    }
}
