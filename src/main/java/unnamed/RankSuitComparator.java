/*
 * Orders Cards by delegating to Card.compareByRankAndSuit, for use with Comparator-based sorting.
 */
package unnamed;

import java.util.Comparator;

public class RankSuitComparator implements Comparator {
    public int compare(Object item, Object item1) {
        return compareRankSuit((Card)item, (Card)item1);
    }
    /**
     * The result and its sign come entirely from the first card's compareByRankAndSuit applied to
     * the second.
     */
    public int compareRankSuit(Card card0, Card card1) {
        return card0.compareByRankAndSuit(card1);
    }
}
