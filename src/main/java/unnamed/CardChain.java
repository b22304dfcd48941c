/*
 * Links melds that overlap in exactly one card into a single graph of cards, so they can later be
 * read out as one ordered run. The first meld added seeds the graph: each card becomes a node
 * keyed by its toString text, and each pair of neighbouring cards in the meld is joined by an
 * edge. A later meld is accepted only when it meets the stored melds in exactly one card in total.
 * Its other cards then become new nodes, and its neighbouring pairs are joined through the shared
 * node. A refused meld leaves groups and graph unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CardChain
{
    /**
     * Melds accepted so far, in the order they were added.
     */
    public ArrayList groups;
    /**
     * Cards of all accepted melds as nodes keyed by card text; the edges follow each meld's card
     * order.
     */
    public Graph graph;

    public CardChain ()
    {
        groups = new ArrayList();
        graph = new Graph();
    }

    public boolean addGroup (Meld meld)
    {
        Boolean bln = false;

        if (groups.size() == 0)
        {
            groups.add(meld);

            for (int i = 0; i < meld.cards.size (); i++)
            {
                Card card = (Card) meld.cards.get (i);
                graph.addNode (new Node (card.toString (),
                                                      card));
            }

            // Joins node i of the node list to node i+1, so a first meld A B C gives the edges A–B
            // and B–C.
            for (int i = 0; i < graph.nodeCount () - 1; i++)
            {
                Node node1 = graph.getNodes ().getNodeAt (i);
                Node node2 = graph.getNodes ().getNodeAt (i + 1);
                graph.addEdge (node1, node2);
            }

            return true;
        }
        else
        {
            int count = 0;
            List intersect = null;

            for (int i = 0; i < groups.size (); i++)
            {
                List l = ListUtils.intersection (
                                                                       ((Meld) groups.get (i)).cards,
                                                                       meld.cards);

                if (l != null && l.size () > 0)
                {
                    intersect = l;
                    count += l.size ();
                }
            }

            // The overlaps are summed over all stored melds. A meld that touches two stored melds,
            // or two cards of one meld, totals 2 and is refused, and so is one that touches none.
            if (count == 1)
            {
                // intersect holds the last non-empty intersection; with a total of 1 that is just
                // the shared card, and pos is its place in the new meld.
                int pos = meld.cards.indexOf (intersect.get (0));

                for (int i = 0; i < meld.cards.size (); i++)
                {
                    Card card = (Card) meld.cards.get (i);

                    // The shared card already has a node, so only the meld's other cards get new
                    // nodes.
                    if (i != pos)
                    {
                        graph.addNode (new Node (card.toString (),
                                                              card));
                    }

                    if (i > 0)
                    {
                        Card cardBefore = (Card) meld.cards.get (i - 1);
                        // Looking the cards up by key finds the shared card's existing node, which
                        // ties the new meld into the chain at that card.
                        Node node1 = graph.getNodes ().getNodeByKey (card.toString ());
                        Node node2 = graph.getNodes ().getNodeByKey (cardBefore.toString ());

                        graph.addEdge (node1, node2);
                    }
                }

                groups.add (meld);

                return true;
            }
        }

        return bln;
    }
}
