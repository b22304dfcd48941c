package unnamed;

import java.util.ArrayList;

/**
 * One seat of a Lieng result and the cards it shows.
 */
public class ResultEntry extends ServerResponse {
    private int seat;
    private boolean hasCards;
    private ArrayList<Card> cards = new ArrayList<Card>();

    public ResultEntry(Object proto) {
        super(proto);
        load((ResultEntryProto) proto);
    }

    private void load(ResultEntryProto proto) {
        if (proto != null) {
            seat = proto.getSeat();
            hasCards = proto.hasCards();
            cards = CardStrings.decode(proto.getCards());
        }
    }

    public int getSeat() {
        return seat;
    }

    public boolean hasCards() {
        return hasCards;
    }

    /**
     * The live list: the screen sorts it in place.
     */
    public ArrayList<Card> getCards() {
        return cards;
    }
}
