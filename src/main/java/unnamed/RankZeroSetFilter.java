/*
 * Matches rank-0 cards; HandChecker.detectType treats four of them as TuQuy.
 */
package unnamed;

final class RankZeroSetFilter implements ItemMatcher<Card> {

    @Override
    public boolean matches(Card card) {
        return card.getRank() == 0;
    }
}
