/*
 * Compares two melds for findBestMelds. Both values stay 0, so every pair compares equal and the
 * stable sort keeps the list order.
 */
package unnamed;

import java.util.Comparator;

final class GroupComparator implements Comparator
{
    @Override
    public int compare (Object a, Object b)
    {
        return compareGroups ((Meld) a, (Meld) b);
    }

    public int compareGroups (Meld a, Meld b)
    {
        int aValue = 0;

        int bValue = 0;

        return bValue - aValue;
    }
}
