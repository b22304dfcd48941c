/*
 * Group of cards with a rank and a MeldType, used to test whether one more card extends it.
 * classifyWith reads the cards in list order, and copy or clone give a new list holding the same
 * Card objects, so changing the copy's list leaves the original list alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Meld {
    public int rank;
    public List cards;

    public MeldType type;

    @Override
    public Object clone() {
        return copy();
    }

    {
        type = MeldType.None;
    }

    public Meld() {
        cards = new ArrayList();
    }

    public Meld(int rank, List cards, MeldType type) {
        this.rank = rank;
        // The given list is kept as is, not copied.
        this.cards = cards;
        this.type = type;
    }

    public Meld copy() {
        Meld meld = new Meld();
        meld.rank = rank;
        meld.type = type;
        meld.cards = new ArrayList(cards);
        return meld;
    }

    /**
     * Classify the meld formed by appending the given card. The cards count as
     * sequential unless two neighbours are two ranks apart.
     *
     * @param card
     */
    public MeldType classifyWith(Card card) {
        if (card == null)
            return MeldType.None;
        else {
            // Becomes false at any two-rank gap between neighbours: ranks 3, 5 give false, ranks
            // 3, 4 stay true.
            Boolean sequential = true;
            for (int i = 0; i < cards.size() - 1; i++)
                if (((Card) cards.get(i)).getRank() + 2 == ((Card) cards.get(i + 1)).getRank()) {
                    sequential = false;
                    break;
                }

            // Requires at least one card; an empty list makes get(-1) throw.
            Card last = ((Card) cards.get(cards.size() - 1));
            int suit = last.getSuit();
            // Same suit needed; with ranks 3, 4 adding 5 gives PhomDoc and adding 6 gives CaDoc,
            // while 3, 5 plus 6 gives CaDoc and 3, 5 plus 7 gives None.
            if (suit != card.getSuit())
                return MeldType.None;
            else if (last.getRank() + 1 == card.getRank())
                return sequential ? MeldType.PhomDoc : MeldType.CaDoc;
            else if (last.getRank() + 2 == card.getRank() && sequential)
                return MeldType.CaDoc;
            else
                return MeldType.None;
        }
    }

    /**
     * Sum of the cards' ranks
     */
    public int totalValue() {
        int total = 0;

        for (Object obj : cards)
            total += ((Card) obj).getRank();

        return total;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Object obj : cards) {
            Card card = (Card) obj;
            builder.append(card.toString());
        }

        return builder.toString();
    }
}
