package unnamed;

public final class AlbumListMessageBuilder extends ProtoBuilder<AlbumListMessage, AlbumListMessageBuilder> {
    AlbumListMessageBuilder() {
        super(AlbumListMessage.PARSER);
    }
}
