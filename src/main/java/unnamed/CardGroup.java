package unnamed;

import java.util.ArrayList;

/**
 * One Phom meld as the layouts place it: its index at the seat and its cards.
 */
public class CardGroup extends ServerResponse {
    private int index;
    private ArrayList<Card> cards = new ArrayList<Card>();

    public CardGroup(Object proto) {
        super(proto);
        load((CardGroupProto) proto);
    }

    private void load(CardGroupProto proto) {
        if (proto != null) {
            index = proto.getIndex();
            cards = CardStrings.decode(proto.getCards());
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * The live list: the layouts sort it in place.
     */
    public ArrayList<Card> getCards() {
        return cards;
    }
}
