/*
 * Matches a CardActor to one fixed Card, for picking that card's actor out of a collection.
 */
package unnamed;

class CardMatchPredicate implements ItemMatcher {
    final BettingTableScreen host;

    final Card card;

    CardMatchPredicate(BettingTableScreen host, Card card) {
        this.host = host;
        this.card = card;
    }

    @Override
    public boolean matches(Object obj) {
        return isSameCard((CardActor)obj);
    }

    public boolean isSameCard(CardActor cardView) {
        // Compares by reference with ==, so an equal but distinct Card instance does not match.
        return (cardView.getCard() == this.card);
    }
}
