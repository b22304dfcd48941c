package unnamed;

/**
 * Routes countdown-cancel events to the host's onCountdownCancel; holds no other state.
 */
class CountdownCancelForwarder implements EventHandler {
    final BettingTableScreen host;

    CountdownCancelForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onCountdownCancel(event);
    }
}
