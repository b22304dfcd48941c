/*
 * Parses a byte array as a BuddyListMessage and exposes its buddies as BuddyInfo objects in server
 * order.
 */
package unnamed;

import java.util.ArrayList;

public class ItemListResponse extends ServerResponse {
    /**
     * The list is created up front, so getItems never returns null; null input or a parse failure
     * yields an empty list.
     */
    private ArrayList items = new ArrayList();

    public ItemListResponse(byte[] data) {
        if (data != null) {
            try {
                readItems(BuddyListMessage.parseFrom(data));
            } catch (MessageParseException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void readItems(BuddyListMessage data) {
        int count = data.getBuddyCount();
        for (int i = 0; i < count; i++) {
            BuddyInfo item = new BuddyInfo(data.getBuddy(i));
            this.items.add(item);
        }
    }

    /**
     * Returns the field itself, so changes a caller makes show up here.
     */
    public ArrayList getItems() {
        return this.items;
    }
}
