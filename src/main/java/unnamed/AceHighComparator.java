/*
 * Orders Cards by delegating each comparison to Card.compareAceHigh, so Comparator-based sorts use
 * that order.
 */
package unnamed;

import java.util.Comparator;

public class AceHighComparator implements Comparator {
    /**
     * Both arguments are cast to Card, so a non-Card element throws ClassCastException.
     */
    public int compare(Object item, Object item1) {
        return compareAceHigh((Card)item, (Card)item1);
    }
    /**
     * The sign of the result comes entirely from the first card's compareAceHigh applied to the
     * second.
     */
    public int compareAceHigh(Card card0, Card card1)
    {
        return card0.compareAceHigh(card1);
    }
}
