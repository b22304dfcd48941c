/*
 * Reads an album's title from field 1, its covers as repeated attachment messages in field 2 and a
 * public flag in field 3. getDefaultInstance gives the empty message from PARSER, and toBuilder
 * copies this one into a new builder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A profile album: title and covers (Album).
 */
public final class AlbumMessage extends FieldMessage {
    public static final MessageParser<AlbumMessage> PARSER = new MessageParser<AlbumMessage>(AlbumMessage::new);

    private AlbumMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<AlbumMessage> getParserForType() {
        return PARSER;
    }

    public static AlbumMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static AlbumMessageBuilder newBuilder() {
        return new AlbumMessageBuilder();
    }

    @Override
    public AlbumMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public String getTitle() {
        return string(1);
    }

    public AttachmentMessage getCover(int index) {
        // Index picks one entry of repeated field 2, decoded with AttachmentMessage.PARSER.
        return message(2, index, AttachmentMessage.PARSER);
    }

    public int getCoverCount() {
        return count(2);
    }

    public boolean isPublic() {
        return bool(3);
    }
}
