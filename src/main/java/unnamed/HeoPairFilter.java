/*
 * Matches rank-2 cards; HandChecker.detectType uses it to tell DoiHeo from Doi.
 */
package unnamed;

final class HeoPairFilter implements ItemMatcher<Card> {

    @Override
    public boolean matches(Card card) {
        return card.getRank() == 2;
    }
}
