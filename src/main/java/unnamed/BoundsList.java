/*
 * Parses raw bytes as an item list and wraps each item in a Bounds, keeping order.
 */
package unnamed;

import java.util.ArrayList;

public class BoundsList extends ServerResponse {
    /**
     * Starts empty, so null input or a parse failure gives an empty list rather than null.
     */
    private ArrayList rects = new ArrayList();

    public BoundsList(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(ItemList4.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(ItemList4 message) {
        if (message == null) {
            return;
        }

        for (int i = 0; i < message.getItemCount(); i++) {
            // Each item is passed as an Object and cast to BoundsMessage inside Bounds.
            rects.add(new Bounds(message.getItem(i)));
        }
    }

    public ArrayList getRects() {
        return rects;
    }
}
