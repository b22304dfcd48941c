/*
 * Parses raw bytes into Post objects, one for each info in the message, and can sort them newest
 * first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class PostList extends ServerResponse {
    /**
     * Starts empty, so null input or a parse failure yields an empty list.
     */
    private ArrayList entries = new ArrayList();

    public PostList(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(GameInfoList.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(GameInfoList message) {
        if (message == null) {
            return;
        }

        for (int i = 0; i < message.getInfosCount(); i++) {
            entries.add(new Post(message.getInfos(i)));
        }
    }

    public ArrayList getEntries() {
        return entries;
    }

    public void sortByDate() {
        if (entries == null) {
            return;
        }
        // Sorts in place with DateDescComparator, so the list returned by getEntries is reordered
        // too.
        Collections.sort(entries, new DateDescComparator(this));
    }
}
