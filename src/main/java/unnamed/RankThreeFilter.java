/*
 * Matches rank-3 cards for the rank pairings tested in HandDetector.hasLowRanks.
 */
package unnamed;

final class RankThreeFilter implements ItemMatcher<Card> {

    @Override
    public boolean matches(Card card) {
        return card.getRank() == 3;
    }
}
