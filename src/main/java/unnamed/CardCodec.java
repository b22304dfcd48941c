/*
 * Converts between hand strings of one character per card and cards: decode maps each character to
 * an index from 1 to 52 and builds the card through CardUtils, while encode maps indexes back to
 * characters.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Simple codec that turns a string of card characters into cards
 * and card indexes back into such a string.
 */
public class CardCodec {

    public static final CardCodec INSTANCE = new CardCodec();
    private CharToValueMap charMap = new CharToValueMap();
    private ValueToCharMap indexMap = new ValueToCharMap();

    private CardCodec() {
    }

    public ArrayList decode(String hand) {
        ArrayList<Card> cards = null;
        if (hand != null && hand.length() > 0) {
            cards = new ArrayList<Card>();
            char c;
            Card card;
            for (int i = 0; i < hand.length(); i++) {
                c = hand.charAt(i);
                // For example 'd' maps to 14, which cardFromIndex turns into rank 1, suit 1; a
                // character outside the table throws NullPointerException from the lookup.
                card = CardUtils.cardFromIndex(charMap.valueOf(c));
                if (card != null) {
                    cards.add(card);
                }
            }

            // Returns null, never an empty list, when the input is null, empty or yields no cards.
            if (cards.size() <= 0) {
                cards = null;
            }
        }
        return cards;
    }

    public String encode(int[] cards) {
        String result = "";
        if (cards != null && cards.length > 0) {
            for (int i = 0; i < cards.length; i++) {
                result += indexMap.charOf(cards[i]);
            }
        }
        return result;
    }


}
