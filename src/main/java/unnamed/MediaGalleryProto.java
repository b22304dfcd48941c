/*
 * Gallery message read from bytes through PARSER and built or copied through
 * MediaGalleryProtoBuilder. Field 1 is a string, field 2 an int32 and field 3 a nested
 * ParticipantListProto read with that class's parser. Each field has a has method for the same
 * number, so a reader can test presence before taking the value.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Item cards, a count and a participant list, read by MediaGallery. Items are a card string for
 * CardCodec.
 */
public final class MediaGalleryProto extends FieldMessage {
    public static final MessageParser<MediaGalleryProto> PARSER = new MessageParser<MediaGalleryProto>(MediaGalleryProto::new);

    private MediaGalleryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<MediaGalleryProto> getParserForType() {
        return PARSER;
    }

    public static MediaGalleryProto parseFrom(byte[] data) throws ParseException {
        // A failed parse surfaces as ParseException from MessageParser.
        return PARSER.parseFrom(data);
    }

    public static MediaGalleryProtoBuilder newBuilder() {
        return new MediaGalleryProtoBuilder();
    }

    @Override
    public MediaGalleryProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasItems() {
        return has(1);
    }

    public String getItems() {
        return string(1);
    }

    public boolean hasCount() {
        return has(2);
    }

    public int getCount() {
        return int32(2);
    }

    public boolean hasExtra() {
        return has(3);
    }

    public ParticipantListProto getExtra() {
        // Nested message, parsed with ParticipantListProto.PARSER.
        return message(3, ParticipantListProto.PARSER);
    }
}
