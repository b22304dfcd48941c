/*
 * Sets the album, feed and media fields (2, 3 and 4) of a ProfileMessage as nested messages; each
 * value must not be null.
 */
package unnamed;

public final class ProfileMessageBuilder extends ProtoBuilder<ProfileMessage, ProfileMessageBuilder> {
    ProfileMessageBuilder() {
        super(ProfileMessage.PARSER);
    }

    public ProfileMessageBuilder setAlbum(AlbumMessage value) {
        return set(2, value);
    }

    public ProfileMessageBuilder setFeed(FeedMessage value) {
        return set(3, value);
    }

    public ProfileMessageBuilder setMedia(EdgeListMessage value) {
        return set(4, value);
    }
}
