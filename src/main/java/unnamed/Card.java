/*
 * Models a playing card by rank and suit. Factory methods hand out one shared instance per display
 * string, taken from a static cache. Equality, hashing and the cache key all go through the
 * formatted string, so two cards are equal exactly when their rank and suit format the same way.
 * Several orderings are offered: natural order by rank then suit, an ace-high order in which ranks
 * 1 and 2 rise above 13, and float values for sorting. The flagged state lives on the shared
 * instance, so setting it through one reference shows in every holder of that card.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Card implements Comparable {
    /**
     * Shared by all cards to turn the rank number into text; its output is part of every cache
     * key.
     */
    private static RankFormatter formatter = new RankFormatter();
    // shared instances, keyed by their display string
    private static Map cache = new HashMap();

    private int rank;
    private int suit;
    private boolean flagged;

    // Implements Comparable
    public int compareTo(Object obj) {
        Card card = (Card) obj;
        return compareNatural(card);
    }

    private Card(int rank, int suit)
    {
        this.rank = rank;
        this.suit = suit;
        this.flagged = false;
    }
    /**
     * Returns the cached card with rank 0 and suit -1, for which isJoker is true. Unlike of, it
     * leaves the flag as it is.
     */
    public static Card blank() {
        String key = format(0, -1);
        if(!cache.containsKey(key)) {
            Card card = new Card(0, -1);
            cache.put(key, card);
        }
        return (Card) cache.get(key);
    }
    public static Card of(int rank, int suit) {
        String key = format(rank, suit);
        if(!cache.containsKey(key)){
            Card card = new Card(rank, suit);
            cache.put(key, card);
        }
        Card card = (Card) cache.get(key);
        // Clearing the flag here resets it for every holder of this shared instance, not only for
        // the caller.
        card.setFlagged(false);
        return card;
    }

    //GETTER
    public boolean isJoker() {
        return this.rank == 0;
    }
    /**
     * Unlike toString, this is built from the raw numbers: rank 12 of suit 3 gives Card-12-3.
     */
    public String getKey() { return String.format("Card-%d-%d", this.rank, this.suit); }
    public String toString() {
        return format(this.rank, this.suit);
    }
    private static String format(int rank, int suit)
    {
        String rankString = formatter.formatRank("" + rank);
        // Any suit outside 0 to 3, such as the -1 of the blank card, keeps this placeholder.
        String suitString = "#";
        switch(suit)
        {
            case 0:
                suitString = "\u2660";
                break;
            case 1:
                suitString = "\u2663";
                break;
            case 2:
                suitString = "\u2666";
                break;
            case 3:
                suitString = "\u2665";
                break;
        }
        return rankString + suitString;
    }
    public byte encode() {
        // Packs suit and rank into one byte as suit times 13 plus rank. Rank 13 of suit 3 gives
        // 52, and the blank card gives -13.
        byte output = (byte)((this.suit * 13) + this.rank);
        return output;
    }
    /**
     * Only rank 1 is lifted, to 14; every other rank, including 2, is returned as is.
     */
    public int getSortRank() { return (this.rank > 0 && this.rank < 2) ? this.rank + 13 : this.rank; }
    /**
     * Suit -1 sorts first at -1. Otherwise the value is rank plus suit over ten, with ranks 1 and
     * 2 raised by 13, so rank 2 of suit 3 gives 15.3 and rank 13 of suit 0 gives 13.0.
     */
    public float getOrderValue() {
        float output = 0;
        if(this.suit == -1) {
            output = -1f;
        }
        else {
            output = this.rank + (this.suit / 10f);
            if(this.rank == 1 || this.rank == 2) {
                output += 13f;
            }
        }
        return output;
    }
    /**
     * The blank card's suit -1 maps to 100, above every real card. Otherwise rank 5 of suit 2
     * gives 5.2.
     */
    public float getNumericValue() { return (this.suit == -1) ? 100f : this.rank + (this.suit / 10f); }
    public int compareAceHigh(Card card1) {
        int result = -1;
        int rank0 = this.getRank();
        int rank1 = card1.getRank();
        // Ranks 1 and 2 become 14 and 15, so they outrank 13. Equal ranks fall back to suit order.
        if (rank0 > 0 && rank0 < 3) rank0 += 13;
        if (rank1 > 0 && rank1 < 3) rank1 += 13;
        if (rank0 < rank1) result = -1;
        else if (rank0 > rank1) result = 1;
        else
        {
            if (this.getSuit() < card1.getSuit()) result = -1;
            else if (this.getSuit() > card1.getSuit()) result = 1;
            else result = 0;
        }
        return result;
    }
    /**
     * Same ordering as compareNatural: rank first, then suit, giving -1, 0 or 1.
     */
    public int compareByRankAndSuit(Card card1) {
        int result = -1;
        int rank0 = this.getRank();
        int rank1 = card1.getRank();
        if (rank0 < rank1) result = -1;
        else if (rank0 > rank1) result = 1;
        else
        {
            if (this.getSuit() < card1.getSuit()) result = -1;
            else if (this.getSuit() > card1.getSuit()) result = 1;
            else result = 0;
        }
        return result;
    }
    public int compareNatural(Card card1) {
        int result = -1;
        int rank0 = this.getRank();
        int rank1 = card1.getRank();
        if (rank0 < rank1) result = -1;
        else if (rank0 > rank1) result = 1;
        else
        {
            if (this.getSuit() < card1.getSuit()) result = -1;
            else if (this.getSuit() > card1.getSuit()) result = 1;
            else result = 0;
        }
        return result;
    }
    public int getRank() { return this.rank; }
    public int getSuit() { return this.suit; }
    public boolean isFlagged() { return this.flagged; }

    //SETTER
    public void setFlagged(boolean value) { this.flagged = value; }

    /**
     * Compares formatted strings, so it agrees with hashCode and with the cache key.
     */
    public boolean equals(Object o)
    {
        Card card = (Card)o;
        return this.toString().equals(card.toString());
    }
    public int hashCode() { return this.toString().hashCode(); }
}
