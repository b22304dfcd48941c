/*
 * Parses raw bytes into a list of Photo objects and a list of tag ids, both in message order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AlbumList extends ServerResponse {
    /**
     * Both lists start empty, so a null buffer or a parse failure yields empty lists, never null.
     */
    private List photos = new ArrayList();
    private List tagIds = new ArrayList();

    public AlbumList(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(AlbumListMessage.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(AlbumListMessage message) {
        if (message == null) {
            return;
        }

        for (int i = 0; i < message.getPhotoCount(); i++) {
            photos.add(new Photo(message.getPhoto(i)));
        }
        for (int j = 0; j < message.getTagIdCount(); j++) {
            // Each id is boxed, so callers read this list as Integer values.
            tagIds.add(Integer.valueOf(message.getTagId(j)));
        }
    }

    public List getPhotos() {
        return photos;
    }

    public List getTagIds() {
        return tagIds;
    }
}
