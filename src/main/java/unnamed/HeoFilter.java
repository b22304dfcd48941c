/*
 * Matches rank-2 cards; HandDetector.detectType uses it to tell DoiHeo from Doi.
 */
package unnamed;

final class HeoFilter implements ItemMatcher<Card> {

    @Override
    public boolean matches(Card card) {
        return card.getRank() == 2;
    }
}
