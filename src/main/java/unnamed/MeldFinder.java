/*
 * Finds melds in a hand and arranges cards around them. findNgangMelds builds melds of equal rank,
 * findDocMelds builds same-suit melds of close rank, and findMelds joins the two lists.
 * findBestMelds then picks the combination of phom melds with no shared card that has the most
 * melds, keeps every flagged card, and breaks ties by higher total value. The flag on a card is
 * state shared with the filters: canTakeCard sets it on a candidate, runs that pipeline, and
 * clears it. orderCards sets aside cards already in fixed melds, finds melds among the rest,
 * arranges them by an ArrangeMode, and puts the fixed cards in front.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MeldFinder
{
    /**
     * Returns the ngang melds followed by the doc melds found in the same cards.
     */
    public static List findMelds (List cards)
    {
        List melds = new ArrayList ();

        // Both finders sort the given list in place, so the caller's list is left sorted by
        // numeric value.
        List ngangMeld = findNgangMelds (cards);
        List docMeld = findDocMelds (cards);

        melds.addAll (ngangMeld);
        melds.addAll (docMeld);

        return melds;
    }

    /**
     * Returns null when all is null or empty. Otherwise it returns a list that holds either the
     * single best combination (a List of Meld) or nothing, when no combination keeps every card of
     * wildCardList.
     */
    public static List findBestMelds (List all, List wildCardList)
    {
        List r = null;

        if (all != null && all.size () != 0)
        {
            // Collects candidate combinations; each entry is itself a List of Meld.
            List result = new ArrayList ();

            /**
             * Filter to phom list only.
             */
            List phomList = ListUtils.filter (all, new MeldTypeFilter ());

            /**
             * Sort the list by group size, largest first.
             */
            Collections.sort (phomList, new GroupComparator ());
            // GroupComparator treats every pair as equal, so this size sort alone sets the order:
            // the largest melds come first, and fullDocPhoms.get(0) below relies on that.
            Collections.sort (phomList, new GroupSizeComparator ());

            /**
             * Find the possible all doc phom.
             */
            List fullDocPhoms = ListUtils.filter (phomList, new FullDocMeldFilter ());
            // Only the first nine-card PhomDoc in the sorted list is split; any further ones enter
            // only through the combinations below.
            Meld fullDocPhom = null;

            if (fullDocPhoms.size () > 0)
            {
                fullDocPhom = (Meld) fullDocPhoms.get (0);
            }

            /**
             * If found, split the meld into three groups of three cards.
             */
            if (fullDocPhom != null)
            {
                // The three groups take card positions 0-2, 3-5 and 6-8 of the nine-card meld's
                // list, in that order.
                Meld g1 = new Meld ();

                for (int i = 0; i < 3; i++)
                {
                    g1.cards.add (fullDocPhom.cards.get (i));
                }

                Meld g2 = new Meld ();

                for (int i = 3; i < 6; i++)
                {
                    g2.cards.add (fullDocPhom.cards.get (i));
                }

                Meld g3 = new Meld ();

                for (int i = 6; i < 9; i++)
                {
                    g3.cards.add (fullDocPhom.cards.get (i));
                }

                // The three groups form one candidate combination, added ahead of every
                // combination from ListUtils.
                result.add (new ArrayList (Arrays.asList (new Meld[] { g1,
                                                                                       g2,
                                                                                       g3 })));
            }

            /**
             * Find all possible combinations.
             */
            for (int i = 1; i <= phomList.size (); i++)
            {
                // Collects combinations of every size from 1 up to the number of phom melds into
                // the same result list; with three melds that means sizes 1, 2 and 3.
                List combineGroups = ListUtils.combinations (phomList, i);

                result.addAll (combineGroups);
            }

            // Combinations whose melds share a card are gathered here and removed after the scan,
            // so result is not changed while it is being indexed.
            List invalid = new ArrayList ();

            for (int i = 0; i < result.size (); i++)
            {
                List melds = (List) result.get (i);

                boolean isDupe = false;

                for (int j = 0; j < melds.size (); j++)
                {
                    Meld meld1 = (Meld) melds.get (j);

                    for (int k = j + 1; k < melds.size (); k++)
                    {
                        Meld meld2 = (Meld) melds.get (k);

                        // One card shared between any two melds rules out the whole combination;
                        // both breaks then stop checking it.
                        if (sharesCard (meld1, meld2))
                        {
                            invalid.add (melds);

                            isDupe = true;

                            break;
                        }
                    }

                    if (isDupe)
                    {
                        break;
                    }
                }
            }

            for (int i = 0; i < invalid.size (); i++)
            {
                // remove(Object) matches by List.equals, so each entry deletes the first
                // combination that has the same melds in the same order.
                result.remove (invalid.get (i));
            }

            /**
             * Find the best result.
             */
            List temp = new ArrayList ();
            // Keeps only combinations whose card text contains every wild card. MeldListComparator
            // then puts those with the most melds first and, on a tie, the one with the higher
            // total value first.
            temp.addAll (ListUtils.filter (result, new UnusedCardsFilter (wildCardList)));
            Collections.sort (temp, new MeldListComparator ());

            if (temp.size () > 0)
            {
                result = new ArrayList ();
                // Only the top combination is kept, so callers read it with get(0).
                result.add (temp.get (0));
            }
            else
            {
                result = new ArrayList ();
            }

            r = result;
        }

        return r;
    }

    /**
     * Builds same-suit melds. After an in-place sort, each pair i < j of one suit whose ranks pass
     * the distance test starts a two-card CaDoc meld. Each later card that classifyWith accepts
     * then extends a copy of the growing meld. Every stage is recorded, so a run 3-4-5 gives both
     * 3-4 and 3-4-5, besides melds from other starting pairs.
     */
    public static List findDocMelds (List cards)
    {
        if (cards == null)
        {
            throw new IllegalArgumentException ("cards");
        }

        List docMelds = new ArrayList ();

        // Sorts the caller's list in place by numeric value.
        Collections.sort (cards, new CardOrderComparator ());

        for (int i = 0; i < cards.size (); i++)
        {
            Card card1 = (Card) cards.get (i);

            for (int j = i + 1; j < cards.size (); j++)
            {
                Card card2 = (Card) cards.get (j);

                /**
                 * Checks if the two cards are same suit.
                 */
                if (card1.getSuit () == card2.getSuit ())
                {
                    /**
                     * Check if the card has the next or next next number then they are
                     * in the same group.
                     */
                    if ( (card1.getRank () + 2) >= card2.getRank ())
                    {
                        // The test allows a gap of up to two: ranks 3 and 5 pass because 3 + 2 >=
                        // 5, while ranks 3 and 6 do not.
                        Meld docGroup = new Meld (i,
                                                             new ArrayList (
                                                                      Arrays.asList (new Card[] { card1,
                                                                                       card2 })),
                                                             MeldType.CaDoc);

                        docMelds.add (docGroup);

                        for (int k = j + 1; k < cards.size (); k++)
                        {
                            Card card3 = (Card) cards.get (k);

                            // MeldType.None means card3 does not extend the meld; the loop then
                            // tries the next card against the same meld.
                            MeldType groupType = docGroup.classifyWith (card3);

                            if (groupType != MeldType.None)
                            {
                                // Copying before the add keeps the shorter meld already stored in
                                // docMelds unchanged, so each accepted card yields a new, longer
                                // meld.
                                docGroup = docGroup.copy ();
                                docGroup.cards.add (card3);
                                docGroup.type = groupType;

                                docMelds.add (docGroup);
                            }
                        }
                    }
                }
            }
        }

        docMelds.size ();

        // Walks backward so that a removal does not shift melds still to be checked. PhomDoc melds
        // holding two or more flagged cards are dropped.
        for (int i = docMelds.size () - 1; i >= 0; i--)
        {
            Meld meld = (Meld) docMelds.get (i);
            List wildCardMatched = ListUtils.filter (meld.cards,
                                                                           new WildCardSelector ());

            if (meld.type == MeldType.PhomDoc && wildCardMatched.size () >= 2)
            {
                docMelds.remove (meld);
            }
        }

        return docMelds;
    }

    /**
     * Builds one CardChain starting from each meld and keeps the largest chains that share no card
     * with chains already kept. It reads each kept chain's graph in topological order, orders the
     * chains by first card, and appends the remaining cards not yet placed.
     */
    private static List orderByChains (List remain, List caNgang,
                                                     List caDoc)
    {
        if (caNgang == null)
        {
            throw new IllegalArgumentException ("caNgang");
        }

        if (caDoc == null)
        {
            throw new IllegalArgumentException ("caDoc");
        }

        List ordered = new ArrayList ();

        /**
         * Combine the ngang melds and doc melds.
         */
        List all = new ArrayList ();

        all.addAll (caNgang);
        all.addAll (caDoc);

        /**
         * Create new card-chains for ordering the cards.
         */
        List cardChains = new ArrayList ();

        for (int i = 0; i < all.size (); i++)
        {
            // Each starting meld works on its own copy of the meld list, so chains built from
            // different starts do not affect one another.
            List remainGroups = new ArrayList (all);

            CardChain cardChain = new CardChain ();
            cardChain.addGroup ( (Meld) all.get (i));
            remainGroups.remove (all.get (i));

            int failCount = 0;

            // Repeats passes until a pass adds no meld; failCount then equals the number of melds
            // left. Another pass is needed because a meld refused earlier may fit once another
            // meld has extended the chain.
            while (failCount != remainGroups.size ())
            {
                failCount = 0;

                for (int j = 0; j < remainGroups.size (); j++)
                {
                    if (cardChain.addGroup ( (Meld) remainGroups.get (j)))
                    {
                        remainGroups.remove (remainGroups.get (j));
                        failCount = 0;
                    }
                    else
                    {
                        failCount++;
                    }
                }

                if (remainGroups.size () == 0)
                {
                    break;
                }
            }

            // Every start yields a chain, even one holding only its starting meld.
            cardChains.add (cardChain);
        }

        /**
         * Only get the chains which has no duplicate melds.
         */
        List uniqueChains = new ArrayList ();

        /**
         * Sort the chains by their number of nodes, largest first.
         */
        Collections.sort (cardChains, new ChainSizeComparator ());

        // Greedy pass over the chains, largest first: a chain is kept only if none of its melds
        // shares a card with a meld of an already kept chain. So a 6-node chain wins over an
        // overlapping 4-node chain.
        for (int i = 0; i < cardChains.size (); i++)
        {
            CardChain cardChain = (CardChain) cardChains.get (i);

            boolean overlapped = false;

            for (int j = 0; j < uniqueChains.size (); j++)
            {
                CardChain addedChain = (CardChain) uniqueChains.get (j);

                if (overlapsAnyGroup (cardChain.groups, addedChain.groups))
                {
                    overlapped = true;
                }
            }

            if (!overlapped)
            {
                uniqueChains.add (cardChain);
            }
        }

        /**
         * Generate an order for each chain and then sort the orders by their
         * first card.
         */
        List orders = new ArrayList ();

        for (Iterator it = uniqueChains.iterator (); it.hasNext ();)
        {
            CardChain chain = (CardChain) it.next ();
            // Each kept chain contributes its cards in the order that topologicalOrder returns for
            // its graph.
            NodeList topologicalOrder = chain.graph.topologicalOrder ();

            orders.add (topologicalOrder);
        }

        // Chains are laid out by the natural order of their first cards.
        Collections.sort (orders, new FirstCardComparator ());

        for (Iterator it = orders.iterator (); it.hasNext ();)
        {
            NodeList nodes = (NodeList) it.next ();

            for (GraphEntry entry : (Iterable<GraphEntry>) nodes)
            {
                // Each entry wraps a Node whose value is the Card that CardChain stored.
                ordered.add ( (Card) entry.getValue ().getValue ());
            }
        }

        /**
         * Append the unindexed cards.
         */
        for (Iterator it = remain.iterator (); it.hasNext ();)
        {
            Card unorderedCard = (Card) it.next ();

            // Cards in no kept chain are appended in remain's order; List.contains decides by
            // Card.equals, not by compareNatural.
            if (!ordered.contains (unorderedCard))
            {
                ordered.add (unorderedCard);
            }
        }

        return ordered;
    }

    /**
     * Returns the cards of fixedMelds first, meld by meld, followed by the other cards arranged by
     * mode. fixedMelds may be null or empty, in which case every card is arranged.
     */
    public static List orderCards (List cards,
                                                      List fixedMelds,
                                                      ArrangeMode mode)
    {
        List remaining = new ArrayList ();

        for (Iterator it = cards.iterator (); it.hasNext (); )
        {
            Card card = (Card) it.next ();

            // containsCard compares by compareNatural, so a card rated equal to a fixed-meld card
            // is set aside even when it is a different object.
            if (!containsCard (fixedMelds, card))
            {
                remaining.add (card);
            }
        }

        // Sorted by numeric value first; the two finders below sort the same list again in place.
        Collections.sort (remaining, new CardRankOrderComparator ());

        /**
         * Find the meld from the cards first.
         */
        List caNgang = findNgangMelds (remaining);
        List caDoc = findDocMelds (remaining);

        /**
         * List of ordered cards.
         */
        List orderedCards = new ArrayList ();

        if (mode == ArrangeMode.CaNgangFirst)
        {
            orderedCards = orderNgangFirst (remaining, caNgang, caDoc);
        }
        else if (mode == ArrangeMode.CaDocFirst)
        {
            orderedCards = orderDocFirst (remaining, caNgang, caDoc);
        }
        else
        {
            // Any other mode lands here, including Chaining and a null mode, since the checks
            // above use ==.
            orderedCards = orderByChains (remaining, caNgang, caDoc);
        }

        List groupedCards = new ArrayList ();

        if (fixedMelds != null)
        {
            for (Iterator it = fixedMelds.iterator (); it.hasNext (); )
            {
                Meld meld = (Meld) it.next ();

                groupedCards.addAll (meld.cards);
            }
        }

        // Fixed-meld cards keep their own order at the front, and the arranged cards follow.
        groupedCards.addAll (orderedCards);

        return groupedCards;
    }

    /**
     * Places doc melds, then ngang melds, each group only if it shares no card with what is
     * already placed. Every remaining card not yet present is added after that.
     */
    private static List orderDocFirst (List remain, List caNgang, List caDoc)
    {
        List ordered = new ArrayList ();

        if (remain == null)
        {
            throw new IllegalArgumentException ("remain");
        }

        if (caNgang == null)
        {
            throw new IllegalArgumentException ("caNgang");
        }

        if (caDoc == null)
        {
            throw new IllegalArgumentException ("caDoc");
        }

        /**
         * Add all possible groups into ordered card list.
         */
        addGroupCards (caDoc, ordered);
        // Running second, this skips any ngang meld that has a card already placed by a doc meld.
        addGroupCards (caNgang, ordered);

        /**
         * Add the unindexed cards.
         */
        for (int i = 0; i < remain.size (); i++)
        {
            Card ungroupedCard = (Card) remain.get (i);

            // A card rated equal by compareNatural to a placed card is not added again, so cards
            // already used in a meld appear once.
            if (!ListUtils.anyMatch (ordered, new CardEqualFilter (ungroupedCard)))
            {
                ordered.add (ungroupedCard);
            }
        }

        return ordered;
    }

    /**
     * Places ngang melds, then doc melds, each group only if it shares no card with what is
     * already placed. Every remaining card not yet present is added after that.
     */
    private static List orderNgangFirst (List remain, List caNgang,
                                                       List caDoc)
    {
        List ordered = new ArrayList ();

        if (remain == null)
        {
            throw new IllegalArgumentException ("remain");
        }

        if (caNgang == null)
        {
            throw new IllegalArgumentException ("caNgang");
        }

        if (caDoc == null)
        {
            throw new IllegalArgumentException ("caDoc");
        }

        /**
         * Add all possible groups into ordered card list.
         */
        addGroupCards (caNgang, ordered);
        // Running second, this skips any doc meld that has a card already placed by a ngang meld.
        addGroupCards (caDoc, ordered);

        /**
         * Add the unindexed cards.
         */
        for (int i = 0; i < remain.size (); i++)
        {
            Card ungroupedCard = (Card) remain.get (i);

            // A card already placed, by the compareNatural test, is not added again.
            if (!ListUtils.anyMatch (ordered, new CardSameFilter (ungroupedCard)))
            {
                ordered.add (ungroupedCard);
            }
        }

        return ordered;
    }

    /**
     * For each rank held by two or more cards, it turns every 4-card and 3-card combination into a
     * PhomNgang meld and every 2-card combination into a CaNgang meld. It then drops PhomNgang
     * melds that hold two or more flagged cards. If combinations yields every subset of a size,
     * three cards of one rank give one 3-card and three 2-card melds.
     */
    public static List findNgangMelds (List cards)
    {
        if (cards == null)
        {
            throw new IllegalArgumentException ("cards");
        }

        List results = new ArrayList ();

        // Sorts the caller's list in place by numeric value.
        Collections.sort (cards, new CardRankComparator2 ());

        // Holds the rank just processed, so the next card of that same rank adds no duplicate
        // melds; -1 is the value before any rank has been seen.
        int lastRank = -1;

        for (int i = 0; i < cards.size (); i++)
        {
            Card card1 = (Card) cards.get (i);
            int rank = card1.getRank ();

            // Filters the whole list, not only the cards after i, so every card of this rank takes
            // part.
            List sameCards = ListUtils.filter (cards, new RankFilter (rank));

            if (sameCards != null && sameCards.size () >= 2)
            {
                if (rank != lastRank)
                {
                    List sameCaNgang4 = ListUtils.combinations (sameCards, 4);
                    List sameCaNgang3 = ListUtils.combinations (sameCards, 3);
                    List sameCaNgang2 = ListUtils.combinations (sameCards, 2);

                    if (sameCaNgang4 != null)
                    {
                        for (Iterator it = sameCaNgang4.iterator (); it.hasNext (); )
                        {
                            List cardGroup = (List) it.next ();
                            Meld maleGroup = new Meld (
                                                                     rank, new ArrayList (cardGroup),
                                                                     MeldType.PhomNgang);

                            results.add (maleGroup);
                        }
                    }

                    if (sameCaNgang3 != null)
                    {
                        for (Iterator it = sameCaNgang3.iterator (); it.hasNext (); )
                        {
                            List cardGroup = (List) it.next ();
                            Meld maleGroup = new Meld (
                                                                     rank, new ArrayList (cardGroup),
                                                                     MeldType.PhomNgang);

                            results.add (maleGroup);
                        }
                    }

                    if (sameCaNgang2 != null)
                    {
                        for (Iterator it = sameCaNgang2.iterator (); it.hasNext (); )
                        {
                            List cardGroup = (List) it.next ();
                            Meld maleGroup = new Meld (
                                                                     rank, new ArrayList (cardGroup),
                                                                     MeldType.CaNgang);

                            results.add (maleGroup);
                        }
                    }

                    lastRank = rank;
                }
            }
        }

        // Walks backward so removals do not shift entries still to be checked.
        for (int i = results.size () - 1; i >= 0; i--)
        {
            Meld meld = (Meld) results.get (i);
            List wildCardMatched = ListUtils.filter (meld.cards,
                                                                           new WildCardFilter ());

            if (meld.type == MeldType.PhomNgang && wildCardMatched.size () >= 2)
            {
                results.remove (meld);
            }
        }

        return results;
    }

    /**
     * Tests whether card can join grouped. It flags card, finds the best combination over grouped
     * plus card, and returns true only when as many melds of that combination hold a flagged card
     * as there are flagged cards. It returns false for a null card, a joker, or a null or empty
     * grouped list.
     */
    public static boolean canTakeCard (List grouped, Card card)
    {
        boolean can = false;

        if (grouped != null && grouped.size () != 0)
        {
            if (card != null && !card.isJoker ())
            {
                // The flag marks the candidate as a wild card for the finders and filters below;
                // it is cleared again before the method returns.
                card.setFlagged (true);

                // findMelds sorts its argument in place, so working on a copy leaves the order of
                // grouped unchanged.
                List allCards = new ArrayList (grouped); // Copy all
                                                         // grouped
                                                         // list.

                allCards.add (card); // Add the card candidate.

                // Counts every flagged card in the copy, including any already flagged in grouped,
                // not only the candidate.
                List preferredWildCards = ListUtils.filter (allCards,
                                                                                  new WildCardMatch ());

                List allMelds = findMelds (allCards);

                List bestMelds = findBestMelds (allMelds, preferredWildCards);

                if (bestMelds != null && bestMelds.size () != 0)
                {
                    int oldWildCount = preferredWildCards.size ();
                    // Counts melds, not cards: two flagged cards in one meld give 1 against an old
                    // count of 2, so the result is false.
                    int newWildCount = ListUtils.filter ( (List) bestMelds.get (0),
                                                                                 new GroupWildFilter ()).size ();

                    can = (oldWildCount == newWildCount);
                }

                card.setFlagged (false);
            }
        }

        return can;
    }

    /**
     * Adds the cards of each group that shares no card with the output list
     * into the output list.
     *
     * @param groups
     *            List
     * @param output
     *            List
     */
    private static void addGroupCards (List groups, List output)
    {
        for (Iterator it = groups.iterator (); it.hasNext ();)
        {
            Meld group = (Meld) it.next ();

            boolean added = false;

            for (Iterator cardIt = group.cards.iterator (); cardIt.hasNext ();)
            {
                Card groupedCard = (Card) cardIt.next ();

                for (Iterator selIt = output.iterator (); selIt.hasNext ();)
                {
                    Card outputGroupCard = (Card) selIt.next ();

                    // A compareNatural match on any single card marks the whole group as
                    // overlapping, and the group is skipped.
                    if (groupedCard.compareNatural (outputGroupCard) == 0)
                    {
                        added = true;

                        break;
                    }
                }

                if (added)
                {
                    break;
                }
            }

            if (!added)
            {
                // The group is added whole, so later groups are checked against its cards too.
                output.addAll (group.cards);
            }
        }
    }

    /**
     * Checks whether two groups share a card.
     *
     * @param g1
     *            Meld
     * @param g2
     *            Meld
     * @return boolean
     */
    private static boolean sharesCard (Meld g1, Meld g2)
    {
        List sameCards = ListUtils.intersection (g1.cards, g2.cards);
        // A null or empty intersection means the two melds share no card.
        boolean overlapped = (sameCards != null && sameCards.size () > 0);

        return overlapped;
    }

    /**
     * Overlap a group to any group of the group list.
     *
     * @param gl
     *            List
     * @param group
     *            Meld
     * @return boolean
     */
    private static boolean overlapsGroup (List gl, Meld group)
    {
        // Returns true at the first meld of gl that shares a card with group; an empty gl gives
        // false.
        for (Iterator it = gl.iterator (); it.hasNext ();)
        {
            Meld meld = (Meld) it.next ();

            if (sharesCard (meld, group))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Overlap any groups from the group list sample.
     *
     * @param gl
     *            List
     * @param sample
     *            List
     * @return boolean
     */
    private static boolean overlapsAnyGroup (List gl, List sample)
    {
        // True as soon as any meld of sample overlaps a meld of gl; an empty list on either side
        // gives false.
        for (Iterator it = sample.iterator (); it.hasNext ();)
        {
            Meld s = (Meld) it.next ();

            if (overlapsGroup (gl, s))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns false for null or empty melds; otherwise it returns true as soon as any meld holds a
     * card that compareNatural rates equal to card.
     */
    public static boolean containsCard (List melds, Card card)
    {
        boolean contains = false;

        if (melds != null && melds.size () != 0)
        {
            for (Iterator it = melds.iterator (); it.hasNext (); )
            {
                Meld meld = (Meld) it.next ();

                if (ListUtils.anyMatch (meld.cards, new CardMatchFilter (card)))
                {
                    return true;
                }
            }
        }

        return contains;
    }

    /**
     * Joins the toString text of every card of every meld with single spaces and trims the ends;
     * an empty list gives an empty string. UnusedCardsFilter searches this text.
     */
    public static String formatCards (List melds)
    {
        StringBuilder builder = new StringBuilder ();

        for (Iterator it = melds.iterator (); it.hasNext ();)
        {
            Meld meld = (Meld) it.next ();

            for (Iterator dit = meld.cards.iterator (); dit.hasNext ();)
            {
                Card card = (Card) dit.next ();

                builder.append (card.toString () + " ");
            }
        }

        String text = builder.toString ().trim ();

        return text;
    }
}
