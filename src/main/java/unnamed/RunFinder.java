package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RunFinder {

    /**
     * Split the cards into stretches where neighbouring order values differ by
     * less than two and return every combination of 'run' cards inside each
     * stretch that is long enough.
     */
    public static List findAscendingRuns(List cards, int run) {
        if (cards.size() < run)
            return new ArrayList();
        else {
            List windowResults = new ArrayList();

            int j;
            // The next stretch starts right after the previous one ends (i = j + 1), so stretches
            // never overlap.
            for (int i = 0; i <= cards.size() - run; i = j + 1) {

                // With no gap found, j stops at the last index, so the final stretch reaches the
                // end.
                for (j = i; j < cards.size() - 1; j++) {
                    Card lhs = (Card) cards.get(j), rhs = (Card) cards.get(j + 1);
                    // A gap of two or more ends the stretch. Equal order values stay inside it.
                    if (lhs.getOrderValue() + 2 <= rhs.getOrderValue())
                        break;
                }

                // The stretch spans j + 1 - i cards. For example, order values 3,4,4,5,8 with run
                // 3 give a four-card stretch and four combinations.
                if (j + 1 - i >= run)
                    windowResults.addAll(ListUtils.combinations(ListUtils.takeFirst(ListUtils.dropFirst(cards, i), j + 1 - i), run));
            }

            return windowResults;
        }
    }

    /**
     * Chop a List into sliding windows of a certain size
     */
    public static List slidingWindows(List cards, int window) {
        if (cards.size() < window) {
            return new ArrayList();
        } else {
            List windowResults = new ArrayList();
            // For example, five cards with window 3 give three windows, starting at 0, 1 and 2.
            for (int i = 0; i <= cards.size() - window; i++) {
                List windowResult = new ArrayList();

                for (int j = i; j < i + window; j++) {
                    windowResult.add(cards.get(j));
                }

                windowResults.add(windowResult);
            }
            return windowResults;
        }
    }

    /**
     * Wherever two neighbouring cards share a rank, return the combinations of
     * 'run' cards among the next 'run' plus bonus cards.
     */
    public static List findSameRankRuns(List cards, int run) {
        if (cards.size() < run)
            return new ArrayList();
        else {
            // The bonus is counted once over the whole list and widens every window alike.
            int count = countMatchingGroups(cards);
            List windowResults = new ArrayList();
            for (int i = 0; i <= cards.size() - run; i++) {
                // takeFirst returns empty when fewer than run plus count cards remain after i, so
                // a late pair adds nothing.
                if (((Card) cards.get(i)).getRank() == ((Card) cards.get(i + 1)).getRank())
                    windowResults.addAll(ListUtils.combinations(ListUtils.takeFirst(ListUtils.dropFirst(cards, i), run + count), run));
            }

            return windowResults;
        }
    }

    /**
     * Counts bonus cards: two for each group of four neighbouring cards of the
     * same rank, one for each group of three.
     *
     * @return The number of bonus cards
     */
    public static int countMatchingGroups(List in) {
        int length = 0;
        for (int i = 0; i < in.size(); i++) {
            int rank = ((Card) in.get(i)).getRank();

            // Four of a rank is tested first and skipped whole, so it counts 2, not two
            // overlapping threes. For example, ranks 5,5,5,5,7,7,7 give 3.
            if (i + 4 <= in.size() && ((Card) in.get(i + 1)).getRank() == rank && ((Card) in.get(i + 2)).getRank() == rank && ((Card) in.get(i + 3)).getRank() == rank) {
                i += 3;
                length += 2;
            } else if (i + 3 <= in.size() && ((Card) in.get(i + 1)).getRank() == rank && ((Card) in.get(i + 2)).getRank() == rank) {
                i += 2;
                length++;
            }
        }
        return length;
    }
}
