/*
 * Ranks meld combinations for findBestMelds: more melds first, and for equal counts the higher
 * summed totalValue first. For example, a list of 3 melds against one of 2 returns -1, so the
 * 3-meld list comes first. Two lists of 2 melds with totals 20 and 25 return 25 - 20 = 5, so the
 * 25 list comes first.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

final class MeldListComparator implements Comparator
{
    @Override
    public int compare (Object a, Object b)
    {
        return compareMeldLists ((List) a, (List) b);
    }

    @SuppressWarnings ("unchecked")
    public int compareMeldLists (List a, List b)
    {
        int r = 0;

        if (b.size () < a.size ())
        {
            r = -1;
        }
        else if (b.size () > a.size ())
        {
            r = 1;
        }
        else
        {
            int aValue = 0;

            for (Iterator it = a.iterator (); it.hasNext ();)
            {
                Meld item = (Meld) it.next ();

                aValue += item.totalValue ();
            }

            int bValue = 0;

            for (Iterator it = b.iterator (); it.hasNext ();)
            {
                Meld item = (Meld) it.next ();

                bValue += item.totalValue ();
            }

            // descending sort
            r = bValue - aValue;
        }

        return r;
    }
}
