/*
 * Sorts cards by ascending rank before HandDetector.detectType's wrap-around straight check.
 */
package unnamed;

import java.util.Comparator;

final class RankComparator2 implements Comparator<Card> {

    @Override
    public int compare(Card card1, Card card2) {
        return card1.getRank() - card2.getRank();
    }
}
