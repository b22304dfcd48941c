package unnamed;

import java.util.Comparator;

public class NaturalComparator implements Comparator {
    public int compare(Object a, Object b) {
        return compareNatural((Card)a, (Card)b);
    }
    /**
     * Same order as Card.compareTo: rank first, then suit.
     */
    public int compareNatural(Card card0, Card card1) {
        return card0.compareNatural(card1);
    }
}
