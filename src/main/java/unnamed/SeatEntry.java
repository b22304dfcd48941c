/*
 * Wraps one seat sub-message: ready flag, position, and decoded cards when the dealt flag is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SeatEntry extends ServerResponse {
    private boolean ready;
    private int position;
    private boolean dealt;
    private List cards = new ArrayList();

    /**
     * Built by SeatList for each seat sub-message. The input must be a SeatEntryProto, or the cast
     * throws ClassCastException.
     */
    public SeatEntry(Object input) {
        super(input);
        loadFrom((SeatEntryProto)input);
    }
    private void loadFrom(SeatEntryProto msg) {
        if(msg != null) {
            this.ready = msg.isReady();
            this.position = msg.getPosition();
            this.dealt = msg.isDealt();
            // When dealt is false the cards are not decoded, and getCards returns an empty list.
            if(this.dealt)
            {
                CardCodec codec = CardCodec.INSTANCE;
                cards.addAll(codec.decode(msg.getCards()));
            }
        }
    }

    //GETTER
    public boolean isReady() {
        return this.ready;
    }
    public int getPosition() {
        return this.position;
    }
    public boolean isDealt() {
        return this.dealt;
    }
    public List getCards() {
        return this.cards;
    }
}
