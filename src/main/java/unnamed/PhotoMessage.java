/*
 * Reads ten fields of a parsed message: three strings (1 to 3), a 64-bit user id (4), an int width
 * (5) and five booleans (6 to 10). It has no has checks, and parseFrom turns raw bytes into an
 * instance or throws ParseException.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One photo: caption, picture links, owner and flags (Photo).
 */
public final class PhotoMessage extends FieldMessage {
    public static final MessageParser<PhotoMessage> PARSER = new MessageParser<PhotoMessage>(PhotoMessage::new);

    private PhotoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<PhotoMessage> getParserForType() {
        return PARSER;
    }

    public static PhotoMessageBuilder newBuilder() {
        return new PhotoMessageBuilder();
    }

    @Override
    public PhotoMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Goes through PARSER, so the bytes must form one PhotoMessage; failures surface as
     * ParseException.
     */
    public static PhotoMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static PhotoMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public String getCaption() {
        return string(1);
    }

    public String getImageUrl() {
        return string(2);
    }

    public String getLinkUrl() {
        return string(3);
    }

    /**
     * Field 4 is read as int64, so the id is a long; storing it in an int would cut off large
     * values.
     */
    public long getUserId() {
        return int64(4);
    }

    public int getWidth() {
        return int32(5);
    }

    public boolean isCaptioned() {
        return bool(6);
    }

    public boolean isHidden() {
        return bool(7);
    }

    public boolean isLinked() {
        return bool(8);
    }

    public boolean isPrimary() {
        return bool(9);
    }

    public boolean isTagged() {
        return bool(10);
    }
}
