package unnamed;

/**
 * Routes game-restart events to the host's onGameRestarted; holds no other state.
 */
class CountdownCancelForwarder implements EventHandler {
    final BettingTableScreen host;

    CountdownCancelForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onGameRestarted(event);
    }
}
