/*
 * Builds a MediaGalleryProto: the item string, count and participant list go to fields 1, 2 and 3,
 * matching its getters, and the setters chain.
 */
package unnamed;

public final class MediaGalleryProtoBuilder extends ProtoBuilder<MediaGalleryProto, MediaGalleryProtoBuilder> {
    MediaGalleryProtoBuilder() {
        super(MediaGalleryProto.PARSER);
    }

    public MediaGalleryProtoBuilder setItems(String value) {
        return set(1, value);
    }

    public MediaGalleryProtoBuilder setCount(int value) {
        return set(2, value);
    }

    public MediaGalleryProtoBuilder setExtra(ParticipantListProto value) {
        return set(3, value);
    }
}
