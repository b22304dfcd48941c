/*
 * Orders node lists by the card in their first node, using compareNatural. When either list is
 * empty it returns 0, treating that pair as equal; orderByChains sorts the chain orders with it.
 */
package unnamed;

import java.util.Comparator;

final class FirstCardComparator implements Comparator
{
    @Override
    public int compare (Object a, Object b)
    {
        return compareFirstCard ( (NodeList) a, (NodeList) b);
    }

    public int compareFirstCard (NodeList a, NodeList b)
    {
        int r = 0;

        if (a.size () > 0 && b.size () > 0)
        {
            Card cardA = (Card) a.getNodeAt (0).getValue ();
            Card cardB = (Card) b.getNodeAt (0).getValue ();

            r = cardA.compareNatural (cardB);
        }

        return r;
    }
}
