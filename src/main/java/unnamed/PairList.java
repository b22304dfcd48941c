/*
 * Parses raw bytes as a pair-list message and wraps each item in an IntPair, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PairList extends ServerResponse {
    private List items;

    public PairList(byte[] messageBuffer) {
        if (messageBuffer == null) {
            return;
        }
        try {
            load(PairListMessage.parseFrom(messageBuffer));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(PairListMessage message) {
        if (message == null) {
            return;
        }

        // Created only inside load, so null input or a parse failure leaves getItems returning
        // null.
        items = new ArrayList();
        for (int i = 0; i < message.getItemCount(); i++) {
            items.add(new IntPair(message.getItem(i)));
        }
    }

    public List getItems() {
        return items;
    }
}
