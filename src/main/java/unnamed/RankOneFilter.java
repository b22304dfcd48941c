/*
 * Matches rank-1 cards for the rank pairings tested in HandDetector.hasLowRanks.
 */
package unnamed;

final class RankOneFilter implements ItemMatcher<Card> {

    @Override
    public boolean matches(Card card) {
        return card.getRank() == 1;
    }
}
