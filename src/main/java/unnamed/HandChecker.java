/*
 * Classifies card lists into a HandType or SpecialHandType and finds the groups in a hand that
 * beat a played group. findBeatingGroups sorts both lists and classifies the played cards with
 * detectType. It draws same-size candidates from getCandidateGroups and keeps those of a matching
 * type whose last card has a higher order value. It then recurses with Card.blank() placeholders
 * for the next stronger type in the beater lists. detectType and countPairRuns call each other for
 * six- and eight-card hands. Several methods sort the lists they receive in place, so callers see
 * them reordered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HandChecker {

    /**
     * Ordered ladder read by findBeatingGroups: a played hand of one of these types is also
     * offered groups of the type after it, e.g. Heo leads to BaDoiThong and BaDoiThong to TuQuy,
     * so reordering the list changes what beats what.
     */
    public static final List singleBeaterTypes;
    /**
     * Pair ladder: DoiHeo leads to TuQuy, then BonDoiThong. It is checked after singleBeaterTypes,
     * so for TuQuy and BonDoiThong, which are in both lists, this one decides.
     */
    public static final List pairBeaterTypes;

    static {
        singleBeaterTypes = new ArrayList(Arrays.asList(
                HandType.Heo,
                HandType.BaDoiThong,
                HandType.TuQuy,
                HandType.BonDoiThong
        ));

        pairBeaterTypes = new ArrayList(Arrays.asList(
                HandType.DoiHeo,
                HandType.TuQuy,
                HandType.BonDoiThong
        ));
    }

    /**
     * Decides by size first. A three- or four-card hand that fails its same-rank test, and any
     * size not settled earlier, falls through to the straight check at the end, which expects the
     * cards in ascending order value.
     */
    public static HandType detectType(List cards) {
        HandType handType;

        if (cards.size() == 1) {
            handType = (((Card)cards.get(0)).getRank() == 2) ? HandType.Heo : HandType.Rac;
            return handType;
        }

        if (cards.size() == 2) {

            if (((Card)cards.get(0)).getRank() == ((Card)cards.get(1)).getRank()) {
                handType = ListUtils.anyMatch(cards, new HeoPairFilter()) ? HandType.DoiHeo : HandType.Doi;
                return handType;
            }

            // Two cards of different rank return here, so a two-card straight is never detected.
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
            List rankZeros = ListUtils.filter(cards, new RankZeroSetFilter());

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

        if (cards.size() == 6 || cards.size() == 8) {
            List rankZeros = ListUtils.filter(cards, new RankZeroCountFilter());

            if (rankZeros.size() == 6) {
                return HandType.BaDoiThong;
            }

            if (rankZeros.size() == 8) {
                return HandType.BonDoiThong;
            }

            // countPairRuns sorts cards in place and returns half the size for consecutive pairs,
            // e.g. 3 for six cards, or 0.
            int pairRuns = countPairRuns(cards);

            if (pairRuns == 3) {
                return HandType.BaDoiThong;
            }

            if (pairRuns == 4) {
                return HandType.BonDoiThong;
            }
        }

        boolean sequence = true;

        boolean hasHeo = ListUtils.anyMatch(cards, new DeuceRankFilter());
        for (int i = 0; i < cards.size() - 1; i++) {
            // The int casts drop fractions, so e.g. order values 4.5 and 5.2 read as 4 and 5 and
            // count as consecutive.
            int rank1 = (int)(((Card)cards.get(i)).getOrderValue());
            rank1 += 1;

            int rank2 = (int)(((Card)cards.get(i + 1)).getOrderValue());

            if (rank1 != rank2) {
                sequence = false;
                break;
            }
        }

        // An empty list skips the loop and comes back as SanhDoc.
        return (sequence && !hasHeo) ? HandType.SanhDoc : HandType.Unknown;
    }

    /**
     * Sorts cards in place with AceHighComparator, then compares them as pairs (0,1), (2,3) and so
     * on, collecting the first card of each. Those pair leaders must themselves classify as
     * SanhDoc, e.g. leaders with order values 5, 6, 7 give 3 for six cards. An unequal pair, or
     * leaders that are not a straight, give 0. For 12 or 16 cards the leaders number 6 or 8, so
     * detectType calls back in here, each round on half as many cards.
     */
    public static int countPairRuns(List cards) {
        int pairRuns = 0;

        List doiThong = new ArrayList();
        Collections.sort(cards, new AceHighComparator());

        boolean pairs = true;
        for (int i = 0; i < cards.size() - 1; i++) {
            if (((Card)cards.get(i)).getRank() != ((Card)cards.get(i + 1)).getRank()) {
                pairs = false;
                break;
            }
            else {
                doiThong.add(cards.get(i));
            }

            // Together with the loop's own increment this advances i by two, one pair per step.
            i++;
        }

        if (pairs) {
            HandType handType = detectType(doiThong);
            pairs = (handType == HandType.SanhDoc);
        }

        if (pairs) {
            pairRuns = cards.size() / 2;
        }

        return pairRuns;
    }

    public static boolean isFourOfKind(List cards) {
        return cards != null && cards.size() == 4 &&
                ((Card)cards.get(0)).getRank() == ((Card)cards.get(1)).getRank() &&
                ((Card)cards.get(1)).getRank() == ((Card)cards.get(2)).getRank() &&
                ((Card)cards.get(2)).getRank() == ((Card)cards.get(3)).getRank();
    }

    /**
     * Sorts cards in place with ValueComparator2, then tries in turn: four 3s, four 2s, three pair
     * runs holding the suit-0 rank-3 card, five pair runs, and finally twelve cards forming six
     * equal-rank pairs.
     */
    public static SpecialHandType detectSpecialType(List cards) {
        Collections.sort(cards, new ValueComparator2());

        if (cards.size() == 4 && isFourOfKind(cards)) {
            if (((Card)cards.get(0)).getRank() == 3) {
                return SpecialHandType.TuQuy3;
            } else  if (((Card)cards.get(0)).getRank() == 2) {
                return SpecialHandType.TuQuyHeo;
            }
        }

        boolean hasCo3Bich = ListUtils.anyMatch(cards, new SpadeThreeFilter());
        // countPairRuns re-sorts cards with AceHighComparator, so everything after this line, the
        // twelve-card loop included, sees that order rather than ValueComparator2's.
        if (countPairRuns(cards) == 3 && hasCo3Bich) {
            return SpecialHandType.BaDoiThong_Co3Bich;
        }
        else if (countPairRuns(cards) == 5) {
            return SpecialHandType.NamDoiThong;
        }
        else if (cards.size() == 12) {
            boolean sauDoi = true;
            for (int i = 0; i < cards.size(); i++) {
                // Pairs need not differ in rank, e.g. ranks 4, 4, 4, 4 count as two pairs; the
                // first unequal pair ends the check.
                if (((Card)cards.get(i)).getRank() == ((Card)cards.get(i + 1)).getRank()) {
                    i++;
                }
                else {
                    sauDoi = false;
                    break;
                }
            }

            if (sauDoi) {
                return SpecialHandType.SauDoi;
            }
        }

        return SpecialHandType.Unknown;
    }

    /**
     * Returns null if any argument is null or empty, or if no group qualifies. A group qualifies
     * when its ListUtils.intersection with required has as many elements as required. Of those,
     * the first after sorting with HandValueComparator wins: the shortest group with the lowest
     * first card.
     */
    public static List findBestGroup(List groups, List played, List required) {
        if (groups == null ||groups.size() == 0)
            return null;

        if (played == null || played.size() == 0)
            return null;

        if (required == null || required.size() == 0)
            return null;

        List filtered = new ArrayList();
        for (Object grp : groups) {
            List theGroup = (List)grp;
            List intersection = ListUtils.intersection(required, theGroup);
            boolean contains = intersection != null ? intersection.size() == required.size() : false;
            if (contains) {
                filtered.add(theGroup);
            }
        }

        Collections.sort(filtered, new HandValueComparator());

        List bestGroup = null;
        if (filtered.size() > 0) {
            bestGroup = (List)filtered.get(0);
        }

        return bestGroup;
    }

    /**
     * Returns null when either list is null or empty, otherwise a list that may be empty. Both
     * lists, and each candidate, are sorted in place with AceHighComparator before classification.
     */
    public static List findBeatingGroups(List cards, List played) {
        if (cards == null || cards.size() == 0)
            return null;

        if (played == null || played.size() == 0)
            return null;

        Collections.sort(cards, new AceHighComparator());
        Collections.sort(played, new AceHighComparator());

        List beatingGroups = new ArrayList();
        HandType handType = detectType(played);
        int size = played.size();

        List candidateGroups = getCandidateGroups(cards, size, handType);

        for (int i = 0; i < candidateGroups.size(); i++) {
            List candidate = (List)candidateGroups.get(i);
            Collections.sort(candidate, new AceHighComparator());

            HandType candidateType = detectType(candidate);
            // The type must match, with widening in one direction: a DoiHeo answers a Doi and a
            // Heo answers a Rac, never the reverse.
            boolean sameType = (candidateType == handType) ||
                    (handType == HandType.Doi && candidateType == HandType.DoiHeo) ||
                    (handType == HandType.DoiHeo && candidateType == HandType.DoiHeo) ||
                    (handType == HandType.Rac && candidateType == HandType.Heo) ||
                    (handType == HandType.Heo && candidateType == HandType.Heo);
            if (sameType) {
                Card lastCandidate = ListUtils.lastElement(candidate);
                Card lastPlayed = ListUtils.lastElement(played);

                // Only the last card of each sorted group is compared, and the candidate's must be
                // strictly greater, so equal order values do not beat.
                if (lastCandidate.getOrderValue() > lastPlayed.getOrderValue()) {
                    beatingGroups.add(candidate);
                }
            }
        }


        List beaterTypes = null;

        if (singleBeaterTypes.contains(handType)) {
            beaterTypes = singleBeaterTypes;
        }

        if (pairBeaterTypes.contains(handType)) {
            beaterTypes = pairBeaterTypes;
        }

        if (beaterTypes != null) {
            int nextTypeIndex = -1;

            for (int i = 0; i < beaterTypes.size(); i++) {
                if ((HandType)beaterTypes.get(i) == handType) {
                    nextTypeIndex = i;
                    break;
                }
            }

            // Moves to the type after the played one; past the last entry the index leaves the
            // list and no further search runs.
            nextTypeIndex++;
            if (nextTypeIndex >= 0 && nextTypeIndex < beaterTypes.size()) {
                HandType nextType = (HandType) beaterTypes.get(nextTypeIndex);

                if (nextType != HandType.Unknown) {
                    int nextTypeSize = getRequiredCardCount(nextType);
                    // One Card.blank() per card the next type needs, e.g. 6 for BaDoiThong; the
                    // recursive call treats these placeholders as the played hand and its finds
                    // are appended.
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
     * Sizes of the ladder types: Heo 1, TuQuy 4, BaDoiThong 6, BonDoiThong 8; any other type gives
     * 0.
     */
    public static int getRequiredCardCount(HandType type) {
        return type == HandType.Heo ? 1 :
                type == HandType.BaDoiThong ? 6 :
                        type == HandType.BonDoiThong ? 8 :
                                type == HandType.TuQuy ? 4 : 0;
    }

    /**
     * Picks the generator for groups of size cards. SanhDoc uses RunFinder.findAscendingRuns.
     * Six-card BaDoiThong and eight-card BonDoiThong use RunFinder.findSameRankRuns. Three-card
     * BaLa and four-card TuQuy use RunFinder.slidingWindows. Everything else uses
     * ListUtils.combinations.
     */
    public static List getCandidateGroups(List cards, int size, HandType type) {
        List candidates = new ArrayList();
        boolean slidingWindows = false;

        if (type == HandType.SanhDoc) {
            return RunFinder.findAscendingRuns(cards, size);
        }

        if (size == 3 && type == HandType.BaLa)
            slidingWindows = true;

        if (size == 4 && type == HandType.TuQuy)
            slidingWindows = true;

        if (size == 6 && type == HandType.BaDoiThong)
            return RunFinder.findSameRankRuns(cards, size);

        if (size == 8 && type == HandType.BonDoiThong)
            return RunFinder.findSameRankRuns(cards, size);

        if (slidingWindows) {
            candidates = RunFinder.slidingWindows(cards, size);
        }
        else {
            candidates = ListUtils.combinations(cards, size);
        }

        return candidates;
    }
}
