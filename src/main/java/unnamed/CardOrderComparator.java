/*
 * Orders cards ascending by getNumericValue and returns only -1, 0 or 1. Equal values give 0, so
 * the stable Collections.sort keeps their input order; findDocMelds sorts with it.
 */
package unnamed;

import java.util.Comparator;

final class CardOrderComparator implements Comparator
{
    @Override
    public int compare (Object a, Object b)
    {
        return compareRank ((Card) a, (Card) b);
    }

    public int compareRank (Card a, Card b)
    {
        if (a.getNumericValue () < b.getNumericValue ())
        {
            return -1;
        }
        else if (a.getNumericValue () > b.getNumericValue ())
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }
}
