/*
 * Parses a seat-list message from bytes and wraps each seat sub-message in a SeatEntry, kept in
 * message order.
 */
package unnamed;

import java.util.ArrayList;

public class SeatList extends ServerResponse {
    private ArrayList seats = new ArrayList();

    /**
     * Null bytes or a parse failure leave the seat list empty rather than null.
     */
    public SeatList(byte[] input) {
        if(input != null) {
            try
            {
                SeatListProto msg = SeatListProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * For a message with two seats, the list gets two SeatEntry objects, at indexes 0 and 1.
     */
    private void loadFrom(SeatListProto msg) {
        if(msg != null) {
            int iLen = msg.getSeatCount();
            for(int i = 0; i < iLen; i++) {
                seats.add(new SeatEntry(msg.getSeat(i)));
            }
        }
    }

    //GETTER
    public ArrayList getSeats() { return this.seats; }
}
