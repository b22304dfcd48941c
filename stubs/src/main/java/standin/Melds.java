/*
 * Stand-in for the game server: Phom's melds on card indexes: three or four of a rank, or three or
 * more in a row of one suit (ace low, no wrap). The best melds of a hand cover the most cards and
 * leave the fewest points (the sum of the ranks left).
 */
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

final class Melds {
    private Melds() {
    }

    /** Every meld that can be made from the cards. */
    static List<List<Integer>> candidates(Collection<Integer> cards) {
        List<Integer> sorted = new ArrayList<Integer>(cards);
        sorted.sort(Comparator.comparingInt(Deck::rank).thenComparingInt(Deck::suit));
        List<List<Integer>> melds = new ArrayList<List<Integer>>();
        for (int rank = 1; rank <= 13; rank++) {
            List<Integer> same = new ArrayList<Integer>();
            for (int card : sorted) {
                if (Deck.rank(card) == rank) {
                    same.add(card);
                }
            }
            if (same.size() == 4) {
                melds.add(same);
                for (int skip = 0; skip < 4; skip++) {
                    List<Integer> three = new ArrayList<Integer>(same);
                    three.remove(skip);
                    melds.add(three);
                }
            } else if (same.size() == 3) {
                melds.add(same);
            }
        }
        for (int suit = 0; suit < 4; suit++) {
            for (int start = 1; start <= 11; start++) {
                List<Integer> run = new ArrayList<Integer>();
                for (int rank = start; rank <= 13 && cards.contains(Deck.card(rank, suit)); rank++) {
                    run.add(Deck.card(rank, suit));
                    if (run.size() >= 3) {
                        melds.add(new ArrayList<Integer>(run));
                    }
                }
            }
        }
        return melds;
    }

    /** The melds, without shared cards, that leave the fewest cards and then the fewest points. */
    static List<List<Integer>> best(Collection<Integer> cards) {
        List<List<Integer>> best = new ArrayList<List<Integer>>();
        search(candidates(cards), 0, new ArrayList<Integer>(cards), new ArrayList<List<Integer>>(), best);
        return best;
    }

    private static void search(List<List<Integer>> candidates, int from, List<Integer> left,
            List<List<Integer>> chosen, List<List<Integer>> best) {
        if (better(chosen, best)) {
            best.clear();
            best.addAll(chosen);
        }
        for (int i = from; i < candidates.size(); i++) {
            List<Integer> meld = candidates.get(i);
            if (left.containsAll(meld)) {
                left.removeAll(meld);
                chosen.add(meld);
                search(candidates, i + 1, left, chosen, best);
                chosen.remove(chosen.size() - 1);
                left.addAll(meld);
            }
        }
    }

    private static boolean better(List<List<Integer>> chosen, List<List<Integer>> best) {
        int covered = size(chosen);
        int bestCovered = size(best);
        if (covered != bestCovered) {
            return covered > bestCovered;
        }
        return !chosen.isEmpty() && points(chosen) > points(best);
    }

    private static int size(List<List<Integer>> melds) {
        int size = 0;
        for (List<Integer> meld : melds) {
            size += meld.size();
        }
        return size;
    }

    private static int points(List<List<Integer>> melds) {
        int points = 0;
        for (List<Integer> meld : melds) {
            points += points(meld);
        }
        return points;
    }

    /** The points of the cards: the sum of their ranks. */
    static int points(Collection<Integer> cards) {
        int points = 0;
        for (int card : cards) {
            points += Deck.rank(card);
        }
        return points;
    }

    /** The cards split into melds that use every one of them, or null when they cannot be. */
    static List<List<Integer>> partition(Collection<Integer> cards) {
        List<List<Integer>> melds = best(cards);
        return size(melds) == cards.size() ? melds : null;
    }

    /** Whether the card makes a meld with cards of the hand. */
    static boolean takes(Collection<Integer> hand, int card) {
        List<Integer> cards = new ArrayList<Integer>(hand);
        cards.add(card);
        for (List<Integer> meld : candidates(cards)) {
            if (meld.contains(card)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the card can be added to the laid-down meld. */
    static boolean fits(List<Integer> meld, int card) {
        boolean set = Deck.rank(meld.get(0)) == Deck.rank(meld.get(1));
        if (set) {
            return meld.size() < 4 && Deck.rank(card) == Deck.rank(meld.get(0));
        }
        if (Deck.suit(card) != Deck.suit(meld.get(0))) {
            return false;
        }
        int low = 13;
        int high = 1;
        for (int c : meld) {
            low = Math.min(low, Deck.rank(c));
            high = Math.max(high, Deck.rank(c));
        }
        return Deck.rank(card) == low - 1 || Deck.rank(card) == high + 1;
    }
}
