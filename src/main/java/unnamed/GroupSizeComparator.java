/*
 * Sorts melds by card count, largest first. A four-card meld against a three-card meld returns 3 -
 * 4 = -1, so the four-card meld comes first.
 */
package unnamed;

import java.util.Comparator;

final class GroupSizeComparator implements Comparator
{
    @Override
    public int compare (Object a, Object b)
    {
        return compareGroupSize ((Meld) a, (Meld) b);
    }

    public int compareGroupSize (Meld a, Meld b)
    {
        int aValue = a.cards.size ();

        int bValue = b.cards.size ();

        // descending sort
        return bValue - aValue;
    }
}
