/*
 * Stand-in for the game server: cards as the wire numbers them (index = suit * 13 + rank, rank 1 ace
 * to 13 king, suit 0 spades, 1 clubs, 2 diamonds, 3 hearts) and their CardCodec strings. The server
 * keeps cards as indexes: the client's Card instances are shared and carry its own marks, so the
 * server makes them only where it asks the client's rule classes.
 */
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.Card;
import unnamed.CardCodec;
import unnamed.CardUtils;

final class Deck {
    static final int SIZE = 52;

    /** Each card's character, read back from the client's own codec. */
    private static final Map<Character, Integer> INDEXES = new HashMap<Character, Integer>();

    static {
        for (int card = 1; card <= SIZE; card++) {
            INDEXES.put(CardCodec.INSTANCE.encode(new int[] {card}).charAt(0), card);
        }
    }

    /** The order the next deal takes instead of a shuffle, when a test has set one. */
    static volatile List<Integer> stacked;

    private Deck() {
    }

    static int rank(int card) {
        return (card - 1) % 13 + 1;
    }

    static int suit(int card) {
        return (card - 1) / 13;
    }

    static int card(int rank, int suit) {
        return suit * 13 + rank;
    }

    static List<Integer> shuffled(Random random) {
        List<Integer> order = stacked;
        if (order != null) {
            stacked = null;
            return new ArrayList<Integer>(order);
        }
        List<Integer> cards = new ArrayList<Integer>();
        for (int card = 1; card <= SIZE; card++) {
            cards.add(card);
        }
        Collections.shuffle(cards, random);
        return cards;
    }

    /** The CardCodec string; the client decodes "" as null, so callers leave a field out rather than send none. */
    static String encode(Collection<Integer> cards) {
        int[] indexes = new int[cards.size()];
        int i = 0;
        for (int card : cards) {
            indexes[i++] = card;
        }
        return CardCodec.INSTANCE.encode(indexes);
    }

    /** The cards of a CardCodec string; null for an empty string or an unknown character. */
    static List<Integer> decode(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        List<Integer> cards = new ArrayList<Integer>();
        for (char c : text.toCharArray()) {
            Integer card = INDEXES.get(c);
            if (card == null) {
                return null;
            }
            cards.add(card);
        }
        return cards;
    }

    /** The client's cards, for its rule classes (HandChecker, HandDetector). */
    static List<Card> toCards(Collection<Integer> cards) {
        List<Card> list = new ArrayList<Card>();
        for (int card : cards) {
            list.add(CardUtils.cardFromIndex(card));
        }
        return list;
    }

    static List<Integer> fromCards(Collection<?> cards) {
        List<Integer> list = new ArrayList<Integer>();
        for (Object card : cards) {
            list.add((int) CardUtils.cardToIndex((Card) card));
        }
        return list;
    }

    /** Whether the two hold the same cards, in any order. */
    static boolean sameCards(Collection<Integer> a, Collection<Integer> b) {
        List<Integer> x = new ArrayList<Integer>(a);
        List<Integer> y = new ArrayList<Integer>(b);
        Collections.sort(x);
        Collections.sort(y);
        return x.equals(y);
    }
}
