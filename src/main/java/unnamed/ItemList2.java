/*
 * Parses raw bytes into an item list and wraps each item in an Account2, keeping order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemList2 extends ServerResponse {
    private List items;

    public ItemList2(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(ItemListMessage.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(ItemListMessage message) {
        if (message == null) {
            return;
        }

        // Created only inside load, so null input or a parse failure leaves getItems returning
        // null.
        items = new ArrayList();
        for (int i = 0; i < message.getItemCount(); i++) {
            items.add(new Account2(message.getItem(i)));
        }
    }

    public List getItems() {
        return items;
    }
}
