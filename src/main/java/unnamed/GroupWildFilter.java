/*
 * Accepts a meld that holds at least one flagged card. canTakeCard counts how many melds of the
 * best combination pass this test and compares that count with the number of flagged cards.
 */
package unnamed;

import java.util.Iterator;

final class GroupWildFilter implements ItemMatcher
{
    GroupWildFilter ()
    {
    }

    @Override
    public boolean matches (Object item)
    {
        return hasWildCard ((Meld) item);
    }

    public boolean hasWildCard (Meld target)
    {
        int cardWildCount = 0;

        for (Iterator it = target.cards.iterator (); it.hasNext ();)
        {
            Card card = (Card) it.next ();

            if (card.isFlagged ())
            {
                cardWildCount++;
            }
        }

        return (cardWildCount > 0);
    }
}
