package unnamed;

import java.util.Comparator;

public class RankSuitComparator implements Comparator {
    public int compare(Object item, Object item1) {
        return compareRankSuit((Card3)item, (Card3)item1);
    }
    /**
     * Rank first, then suit; ranks 1 and 2 stay low.
     */
    public int compareRankSuit(Card3 card0, Card3 card1) {
        return card0.compareByRankAndSuit(card1);
    }
}
