/*
 * Fills AlbumMessage fields: the title into field 1 and a cover into field 2, each setter
 * returning the builder.
 */
package unnamed;

public final class AlbumMessageBuilder extends ProtoBuilder<AlbumMessage, AlbumMessageBuilder> {
    AlbumMessageBuilder() {
        super(AlbumMessage.PARSER);
    }

    public AlbumMessageBuilder setTitle(String value) {
        return set(1, value);
    }

    public AlbumMessageBuilder addCover(AttachmentMessage value) {
        return set(2, value);
    }
}
