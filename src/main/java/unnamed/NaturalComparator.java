package unnamed;

import java.util.Comparator;

public class NaturalComparator implements Comparator {
    public int compare(Object a, Object b) {
        return compareNatural((Card3)a, (Card3)b);
    }
    /**
     * Same order as Card3.compareTo: rank first, then suit.
     */
    public int compareNatural(Card3 card0, Card3 card1) {
        return card0.compareNatural(card1);
    }
}
