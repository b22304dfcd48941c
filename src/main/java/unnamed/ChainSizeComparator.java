/*
 * Sorts card chains by their number of graph nodes, largest first. For example, a with 5 nodes and
 * b with 3 returns 3 - 5 = -2, so a comes before b.
 */
package unnamed;

import java.util.Comparator;

final class ChainSizeComparator implements Comparator
{
    @Override
    public int compare (Object a, Object b)
    {
        return compareChainSize ((CardChain) a, (CardChain) b);
    }

    public int compareChainSize (CardChain a, CardChain b)
    {
        int aValue = 0;

        int bValue = b.graph.getNodes ().size ();

        aValue = a.graph.getNodes ().size ();

        // descending sort
        return bValue - aValue;
    }
}
