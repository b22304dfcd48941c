/*
 * Accepts a meld combination only when every card in the stored list appears in it. Each card's
 * toString text is searched for in the space-joined text that formatCards builds from the
 * combination. An empty stored list accepts every combination.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

final class UnusedCardsFilter implements ItemMatcher
{
    final List cards;

    UnusedCardsFilter (List cards)
    {
        this.cards = cards;
    }

    @Override
    public boolean matches (Object item)
    {
        return containsAllCards ( (List) item);
    }

    public boolean containsAllCards (List meldList)
    {
        String text = MeldFinder.formatCards (meldList);

        boolean contains = true;

        for (Iterator it = this.cards.iterator (); it.hasNext ();)
        {
            Card card = (Card) it.next ();

            if (!text.contains (card.toString ()))
            {
                contains = false;

                break;
            }
        }

        return contains;
    }
}
