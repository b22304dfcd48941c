/*
 * Classifies card lists and finds beating groups like HandChecker, but with no pair-run types, a
 * shorter beater ladder and a wrap-around straight rule. detectType settles one to four cards by
 * rank equality and sends everything else to a straight check. When hasLowRanks reports rank 1
 * with 2 or rank 2 with 3, that check first sorts by rank and folds shifted order values above 12
 * down by 13. findBeatingGroups sorts both inputs in place and judges candidates by top rank when
 * low ranks appear, by order value otherwise. It recurses with Card.blank() placeholders to climb
 * from Heo or DoiHeo to TuQuy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HandDetector {

    /**
     * Ladder for single cards: a played Heo is also offered TuQuy groups.
     */
    private static final List twoSingleBeaterTypes;
    private static final List twoPairBeaterTypes;

    static {
        twoSingleBeaterTypes = new ArrayList<HandType>(Arrays.asList(
                HandType.Heo,
                HandType.TuQuy
        ));
        // Ladder for pairs: a played DoiHeo is also offered TuQuy groups. This list is checked
        // second, so TuQuy, listed in both, resolves here and, being last, has no successor.
        twoPairBeaterTypes = new ArrayList<HandType>(Arrays.asList(
                HandType.DoiHeo,
                HandType.TuQuy
        ));
    }

    public static HandType detectType(List cards) {
        HandType handType;

        if (cards.size() == 1) {
            handType = (((Card)cards.get(0)).getRank() == 2) ? HandType.Heo : HandType.Rac;
            return handType;
        }

        if (cards.size() == 2) {

            if (((Card)cards.get(0)).getRank() == ((Card)cards.get(1)).getRank()) {
                handType = ListUtils.anyMatch(cards, new HeoFilter()) ? HandType.DoiHeo : HandType.Doi;
                return handType;
            }

            return HandType.Unknown;
        }

        if (cards.size() == 3) {
            boolean baLa = true;
            for (int i = 0; i < cards.size() - 1; i++) {
                if (((Card)cards.get(i)).getRank() != ((Card)cards.get(i + 1)).getRank()) {
                    baLa = false;
                    break;
                }
            }

            if (baLa) {
                return HandType.BaLa;
            }
        }

        if (cards.size() == 4) {
            List rankZeros = ListUtils.filter(cards, new RankZeroFilter());

            if (rankZeros.size() == 4) {
                return HandType.TuQuy;
            }

            boolean tuQuy = true;
            for (int i = 0; i < cards.size() - 1; i++) {
                if (((Card)cards.get(i)).getRank() != ((Card)cards.get(i + 1)).getRank()) {
                    tuQuy = false;
                    break;
                }
            }

            if (tuQuy) {
                return HandType.TuQuy;
            }
        }

        // Only with low ranks is the list re-sorted, in place, by rank; otherwise the caller's
        // order is used, so it must already ascend by order value for a straight to pass.
        boolean lowRanks = hasLowRanks(cards);
        if (lowRanks) {
            Collections.sort(cards, new RankComparator2());
        }

        boolean sequence = true;
        for (int i = 0; i < cards.size() - 1; i++) {
            int rank1 = (int)(((Card)cards.get(i)).getOrderValue());
            rank1 += 1;

            int rank2 = (int)(((Card)cards.get(i + 1)).getOrderValue());
            rank2 += 1;

            // With low cards present, values above 12 wrap around to the bottom
            if (lowRanks) {
                if (rank1 > 12) {
                    rank1 -= 13;
                }

                if (rank2 > 12) {
                    rank2 -= 13;
                }
            }

            // Both values were shifted by 1, so this still asks for next = current + 1; with low
            // ranks, e.g. order values 12 then 0 become 0 and 1 and pass.
            if (rank1 + 1 != rank2) {
                sequence = false;
                break;
            }
        }

        // Any list that passes, an empty one included, is SanhDoc; unlike HandChecker, rank-2
        // cards do not block it.
        if (sequence) {
            return HandType.SanhDoc;
        }

        return HandType.Unknown;
    }

    /**
     * True for rank 1 together with rank 2, or rank 2 together with rank 3; rank 1 with 3 alone is
     * false, as are null and empty lists. A null from ListUtils.findFirst is read as that rank
     * being absent.
     */
    public static boolean hasLowRanks(List cards) {
        if (cards == null || cards.size() == 0)
            return false;

        Card rank1 = (Card)ListUtils.findFirst(cards, new RankOneFilter());
        Card rank2 = (Card)ListUtils.findFirst(cards, new RankTwoFilter());
        Card rank3 = (Card)ListUtils.findFirst(cards, new RankThreeFilter());
        boolean lowRanks = (rank1 != null) && (rank2 != null);

        if (rank2 != null && rank3 != null) {
            lowRanks = true;
        }

        return lowRanks;
    }

    public static List findBeatingGroups(List cards, List played) {
        if (cards == null || cards.size() == 0)
            return null;

        if (played == null || played.size() == 0)
            return null;

        // Both lists are reordered in place, so the caller sees the new order.
        Collections.sort(cards, new ValueComparator3());
        Collections.sort(played, new ValueComparator3());

        List beatingGroups = new ArrayList();
        HandType handType = detectType(played);
        int size = played.size();

        // A played Heo or DoiHeo gets no same-type candidates; only the ladder below can answer
        // it, with TuQuy.
        if (handType != HandType.Heo && handType != HandType.DoiHeo) {
            List candidateGroups = getCandidateGroups(cards, size, handType);

            for (int i = 0; i < candidateGroups.size(); i++) {
                List candidate = (List)candidateGroups.get(i);
                HandType candidateType = detectType(candidate);
                // One-way widening: DoiHeo answers Doi and Heo answers Rac.
                boolean sameType = (candidateType == handType) ||
                        (handType == HandType.Doi && candidateType == HandType.DoiHeo) ||
                        (handType == HandType.Rac && candidateType == HandType.Heo);

                if (sameType) {
                    boolean beats = false;
                    // With low ranks in either group, both are re-sorted by rank and the higher
                    // top rank wins. Played is sorted as a copy, so later candidates see it as it was.
                    if (hasLowRanks(candidate) || hasLowRanks(played)) {
                        List playedByRank = new ArrayList(played);
                        Collections.sort(candidate, new RankAscComparator());
                        Collections.sort(playedByRank, new RankSortComparator());

                        Card lastCandidate = ListUtils.lastElement(candidate);
                        Card lastPlayed = ListUtils.lastElement(playedByRank);

                        // A strictly higher top rank wins, e.g. rank 3 over rank 2; equal ranks do
                        // not beat.
                        beats = lastCandidate.getRank() > lastPlayed.getRank();
                    }
                    else {
                        Card lastCandidate = ListUtils.lastElement(candidate);
                        Card lastPlayed = ListUtils.lastElement(played);

                        // The candidate needs at least half a point more, e.g. 8.5 beats 8.0 but
                        // 8.4 does not.
                        if (lastCandidate.getOrderValue() >= lastPlayed.getOrderValue() + .5f) {
                            beats = true;
                        }
                    }

                    if (beats) {
                        beatingGroups.add(candidate);
                    }
                }
            }
        }

        List beaterTypes = null;

        if (twoSingleBeaterTypes.contains(handType)) {
            beaterTypes = twoSingleBeaterTypes;
        }

        if (twoPairBeaterTypes.contains(handType)) {
            beaterTypes = twoPairBeaterTypes;
        }

        if (beaterTypes != null) {
            int nextTypeIndex = -1;

            for (int i = 0; i < beaterTypes.size(); i++) {
                if ((HandType)beaterTypes.get(i) == handType) {
                    nextTypeIndex = i;
                    break;
                }
            }

            // Next ladder type; from TuQuy, the last entry, the index runs past the end and
            // nothing more is searched.
            nextTypeIndex++;
            if (nextTypeIndex >= 0 && nextTypeIndex < beaterTypes.size()) {
                HandType nextType = (HandType) beaterTypes.get(nextTypeIndex);

                if (nextType != HandType.Unknown) {
                    int nextTypeSize = HandChecker.getRequiredCardCount(nextType);
                    // One placeholder per card of the next type, e.g. 4 for TuQuy; the recursive
                    // call treats them as the played hand.
                    List importantCards = new ArrayList();

                    for (int i = 0; i < nextTypeSize; i++) {
                        importantCards.add(Card.blank());
                    }

                    beatingGroups.addAll(findBeatingGroups(cards, importantCards));
                }
            }
        }

        return beatingGroups;
    }

    /**
     * Three-card BaLa and four-card TuQuy come from RunFinder.slidingWindows; every other request,
     * straights included, comes from ListUtils.combinations.
     */
    public static List getCandidateGroups(List cards, int size, HandType type) {
        List candidates = new ArrayList();
        boolean slidingWindows = false;

        if (size == 3 && type == HandType.BaLa)
            slidingWindows = true;

        if (size == 4 && type == HandType.TuQuy)
            slidingWindows = true;

        if (slidingWindows) {
            candidates = RunFinder.slidingWindows(cards, size);
        }
        else {
            candidates = ListUtils.combinations(cards, size);
        }

        return candidates;
    }
}
