package unnamed;

import java.util.Comparator;

public class AceHighComparator implements Comparator {
    public int compare(Object item, Object item1) {
        return compareAceHigh((Card3)item, (Card3)item1);
    }
    /**
     * Ranks 1 and 2 rank above 13; ties go by suit.
     */
    public int compareAceHigh(Card3 card0, Card3 card1)
    {
        return card0.compareAceHigh(card1);
    }
}
