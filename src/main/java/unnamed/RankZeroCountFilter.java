/*
 * Matches rank-0 cards; HandChecker.detectType counts them in six- and eight-card hands.
 */
package unnamed;

final class RankZeroCountFilter implements ItemMatcher<Card> {

    @Override
    public boolean matches(Card card) {
        return card.getRank() == 0;
    }
}
