/*
 * Sorts cards by ascending rank; used on the played copy in HandDetector.findBeatingGroups.
 */
package unnamed;

import java.util.Comparator;

final class RankSortComparator implements Comparator<Card> {

    @Override
    public int compare(Card card1, Card card2) {
        return card1.getRank() - card2.getRank();
    }
}
