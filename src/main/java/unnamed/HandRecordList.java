/*
 * Parses a list message from bytes and turns each item sub-message into a HandRecord, kept in
 * message order.
 */
package unnamed;

import java.util.ArrayList;

public class HandRecordList extends ServerResponse {
    /**
     * Stays empty when the bytes are null or fail to parse, so callers never get null from
     * getItems.
     */
    private ArrayList items = new ArrayList();

    /**
     * Calls the superclass no-argument constructor rather than passing the bytes up.
     */
    public HandRecordList(byte[] input) {
        if(input != null) {
            try
            {
                HandRecordListProto msg = HandRecordListProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                // On a parse error the trace is printed and the list is left empty; no exception
                // reaches the caller.
                e.printStackTrace();
            }
        }
    }
    private void loadFrom(HandRecordListProto msg) {
        if(msg != null) {
            // Items are appended in message order. For example, a count of 0 adds nothing and
            // leaves the list empty.
            int iLen = msg.getItemCount();
            for(int i = 0; i < iLen; i++) {
                HandRecordProto hmpRecordItem = msg.getItem(i);
                HandRecord entry = new HandRecord(hmpRecordItem);
                if(entry != null) {
                    this.items.add(entry);
                }
            }
        }
    }

    //GETTER
    public ArrayList getItems() {
        return this.items;
    }
}
