/*
 * Reads one attachment: the caption from field 1, the position from field 2, and the cover and
 * visible flags from fields 3 and 4. getDefaultInstance returns the empty message, and toBuilder
 * copies this one into a new builder for edits.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One album cover (Attachment).
 */
public final class AttachmentMessage extends FieldMessage {
    public static final MessageParser<AttachmentMessage> PARSER = new MessageParser<AttachmentMessage>(AttachmentMessage::new);

    private AttachmentMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<AttachmentMessage> getParserForType() {
        return PARSER;
    }

    public static AttachmentMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static AttachmentMessageBuilder newBuilder() {
        return new AttachmentMessageBuilder();
    }

    @Override
    public AttachmentMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public String getCaption() {
        return string(1);
    }

    public int getPosition() {
        // Field 2 as a 32-bit int; setPosition in the builder writes the same field.
        return int32(2);
    }

    public boolean isCover() {
        return bool(3);
    }

    public boolean isVisible() {
        return bool(4);
    }
}
