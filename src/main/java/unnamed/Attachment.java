/*
 * Copies an attachment message's visibility, cover flag, caption and position. Album builds one
 * for each cover.
 */
package unnamed;

public class Attachment extends ServerResponse {
    private String caption;
    private int position;
    private boolean visible;
    private boolean cover;

    /**
     * Requires an AttachmentMessage. A null entry leaves visible false, position 0 and caption
     * null.
     */
    public Attachment(Object entry) {
        super(entry);
        load((AttachmentMessage) entry);
    }

    private void load(AttachmentMessage message) {
        if (message == null) {
            return;
        }

        visible = message.isVisible();
        cover = message.isCover();
        caption = message.getCaption();
        position = message.getPosition();
    }

    public boolean isVisible() {
        return visible;
    }

    public int getPosition() {
        return position;
    }

    public String getCaption() {
        return caption;
    }
}
