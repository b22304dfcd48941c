/*
 * Matches a card of suit 0 and rank 3, for HandChecker.detectSpecialType.
 */
package unnamed;

final class SpadeThreeFilter implements ItemMatcher<Card> {

    @Override
    public boolean matches(Card card) {
        return card.getSuit() == 0 &&
                card.getRank() == 3;
    }
}
