/*
 * Copies a photo message into fields and resolves a display link from one of two sources. A linked
 * photo takes its link from the message's link url, passed through Urls.getAvatarUrl with
 * AppConfig.MAX_SIZE. A tagged photo then replaces that link with a picture address built from the
 * user id, and is marked linked. Setters let callers change most fields after loading.
 */
package unnamed;

public class Photo extends ServerResponse {
    private boolean primary;
    private boolean hidden;
    private boolean linked;
    private boolean captioned;
    private boolean tagged;
    private int width;
    private String caption;
    private String link;
    private String image;
    private long userId;

    /**
     * Null bytes or a parse failure leave every field at its default, with link and image null.
     */
    public Photo(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(PhotoMessage.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public Photo(Object entry) {
        super(entry);
        load((PhotoMessage) entry);
    }

    private void load(PhotoMessage message) {
        if (message == null) {
            return;
        }

        primary = message.isPrimary();
        hidden = message.isHidden();
        linked = message.isLinked();
        // The link stays null unless the photo is linked or tagged.
        if (linked) {
            link = Urls.getAvatarUrl(
                    message.getLinkUrl(), AppConfig.MAX_SIZE);
        }
        captioned = message.isCaptioned();
        // The image url is read only for captioned photos; otherwise it stays null.
        if (captioned) {
            image = message.getImageUrl();
        }
        width = message.getWidth();
        caption = message.getCaption();
        tagged = message.isTagged();
        // Runs after the linked branch, so a photo that is both linked and tagged ends with the
        // user-id address. A photo that is only tagged also has linked set to true here.
        if (tagged) {
            userId = message.getUserId();
            linked = true;
            link = String.format("https://graph.facebook.com/%d/picture?type=normal", Long.valueOf(userId));
        }
    }

    public boolean isCaptioned() {
        return captioned;
    }

    public int getWidth() {
        return width;
    }

    public String getCaption() {
        return caption;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public void setCaptioned(boolean captioned) {
        this.captioned = captioned;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImage(String imageLink) {
        this.image = imageLink;
    }
}
