/*
 * Matches rank-0 cards; HandDetector.detectType treats four of them as TuQuy.
 */
package unnamed;

final class RankZeroFilter implements ItemMatcher<Card> {

    @Override
    public boolean matches(Card card) {
        return card.getRank() == 0;
    }
}
