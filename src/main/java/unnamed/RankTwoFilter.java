/*
 * Matches rank-2 cards for the rank pairings tested in HandDetector.hasLowRanks.
 */
package unnamed;

final class RankTwoFilter implements ItemMatcher<Card> {

    @Override
    public boolean matches(Card card) {
        return card.getRank() == 2;
    }
}
