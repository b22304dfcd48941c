package unnamed;

class CardMatchPredicate implements ItemMatcher {
    final TableWidget host;

    final Card card;

    CardMatchPredicate(TableWidget host, Card card) {
        this.host = host;
        this.card = card;
    }

    @Override
    public boolean matches(Object obj) {
        return isSameCard((CardView)obj);
    }

    public boolean isSameCard(CardView cardView) {
        // Compares by reference, so an equal but distinct Card object never matches.
        return (cardView.getCard() == this.card);
    }
}
