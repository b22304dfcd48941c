/*
 * Builds AlbumListMessage values; addPhoto writes a photo into field 1 and returns the builder for
 * chaining.
 */
package unnamed;

public final class AlbumListMessageBuilder extends ProtoBuilder<AlbumListMessage, AlbumListMessageBuilder> {
    AlbumListMessageBuilder() {
        super(AlbumListMessage.PARSER);
    }

    public AlbumListMessageBuilder addPhoto(PhotoMessage value) {
        return set(1, value);
    }
}
