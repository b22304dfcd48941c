/*
 * Parses a hole-cards message from bytes and decodes its cards through CardCodec only when the
 * message's valid flag is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HoleCards extends ServerResponse {
    private boolean valid;
    private List cards = new ArrayList();

    /**
     * Null bytes or a parse failure leave valid false and the card list empty.
     */
    public HoleCards(byte[] input) {
        if(input != null) {
            try
            {
                HoleCardsProto msg = HoleCardsProto.parseFrom(input);
                loadFrom(msg);
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
    }
    private void loadFrom(HoleCardsProto msg) {
        if(msg != null) {
            this.valid = msg.isValid();
            // When valid is false the cards field is never read, and getCards returns an empty
            // list.
            if(this.valid){
                CardCodec codec = CardCodec.INSTANCE;
                cards.addAll(codec.decode(msg.getCards()));
            }
        }
    }

    //GETTER
    public boolean isValid() { return this.valid; }
    public List getCards() { return this.cards; }
}
