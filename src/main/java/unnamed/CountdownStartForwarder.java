package unnamed;

/**
 * Routes countdown-start events to the host's onCountdownStart; holds no other state.
 */
class CountdownStartForwarder implements EventHandler {
    final BettingTableScreen host;

    CountdownStartForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onCountdownStart(event);
    }
}
