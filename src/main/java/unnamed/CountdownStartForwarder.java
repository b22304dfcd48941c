package unnamed;

/**
 * Routes game-finished events to the host's onGameFinished; holds no other state.
 */
class CountdownStartForwarder implements EventHandler {
    final BettingTableScreen host;

    CountdownStartForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onGameFinished(event);
    }
}
