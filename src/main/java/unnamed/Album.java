/*
 * Holds an album's title, its public flag and its cover attachments, each cover wrapped in an
 * Attachment in message order.
 */
package unnamed;

import java.util.ArrayList;

public class Album extends ServerResponse {
    private String title;
    private boolean isPublic;
    /**
     * Created at construction, so getCovers returns an empty list rather than null even when the
     * message is null.
     */
    private ArrayList covers = new ArrayList();

    public Album(Object entry) {
        super(entry);
        load((AlbumMessage) entry);
    }

    private void load(AlbumMessage message) {
        if (message == null) {
            return;
        }

        isPublic = message.isPublic();
        title = message.getTitle();
        for (int i = 0; i < message.getCoverCount(); i++) {
            covers.add(new Attachment(message.getCover(i)));
        }
    }

    public ArrayList getCovers() {
        return covers;
    }

    public String getTitle() {
        return title;
    }
}
