package unnamed;

import java.util.ArrayList;

/**
 * Reads the CardCodec strings of the Phom and Lieng messages for their wrappers.
 */
final class CardStrings {

    private CardStrings() {
    }

    /**
     * The cards of the string, in wire order; an empty list, never null, when it holds none.
     */
    static ArrayList<Card> decode(String text) {
        ArrayList<Card> cards = CardCodec.INSTANCE.decode(text);
        return cards != null ? cards : new ArrayList<Card>();
    }

    /**
     * The first card of the string, or null when it holds none.
     */
    static Card first(String text) {
        ArrayList<Card> cards = decode(text);
        return cards.isEmpty() ? null : cards.get(0);
    }
}
