package unnamed;

/**
 * Routes dealt-cards events to the host table's onCardsDealt; holds no other state.
 */
class ResetRoundForwarder implements EventHandler {
    final BettingTableScreen host;

    ResetRoundForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onCardsDealt(event);
    }
}
