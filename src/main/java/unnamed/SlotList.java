/*
 * Parses a slot-list message from bytes: a complete flag, a count, and a CardSlot for each slot
 * sub-message.
 */
package unnamed;

import java.util.ArrayList;

public class SlotList extends ServerResponse {
    private boolean complete;
    private int count;
    private ArrayList slots = new ArrayList();

    /**
     * Null bytes or a parse failure leave count zero and the slot list empty.
     */
    public SlotList(byte[] input) {
        if(input != null) {
            try
            {
                SlotListProto msg = SlotListProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
    }
    private void loadFrom(SlotListProto msg) {
        if(msg != null) {
            this.complete = msg.isComplete();
            // count is copied from the message and not derived from the slot list, so it need not
            // equal getSlots().size().
            this.count = msg.getCount();
            int iLen = msg.getSlotCount();
            // Slots are added in message order, each decoded by CardSlot on its own.
            for(int i = 0; i < iLen; i++) {
                CardSlot slot = new CardSlot(msg.getSlot(i));
                slots.add(slot);
            }
        }
    }

    //GETTER
    public ArrayList getSlots() { return this.slots; }
    public int getCount() { return this.count; }
}
