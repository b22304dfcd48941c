/*
 * Parses a byte array as a RewardListProto and wraps each of its items, in order, in a RewardInfo.
 */
package unnamed;

import java.util.ArrayList;

public class ItemList3 extends ServerResponse {
    private ArrayList items = new ArrayList();

    /**
     * Null data or a ParseException leaves the list empty; the exception is only printed, not
     * rethrown.
     */
    public ItemList3(byte[] data) {
        if (data != null)
            try {
                load(RewardListProto.parseFrom(data));
            } catch (ParseException e) {
                e.printStackTrace();
            }
    }

    private void load(RewardListProto point) {
        if (point != null)
            for (int i = 0; i < point.getItemsCount(); i++) {
                items.add(new RewardInfo(point.getItems(i)));
            }
    }

    public ArrayList getItems() {
        return items;
    }
}
