/*
 * Matches cards of rank 2; HandChecker.detectType uses it to reject straights.
 */
package unnamed;

final class DeuceRankFilter implements ItemMatcher<Card> {

    @Override
    public boolean matches(Card card) {
        return card.getRank() == 2;
    }
}
