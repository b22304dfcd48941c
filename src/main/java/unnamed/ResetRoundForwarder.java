package unnamed;

/**
 * Routes round-reset events to the host table's resetRound; holds no other state.
 */
class ResetRoundForwarder implements EventHandler {
    final BettingTableScreen host;

    ResetRoundForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.resetRound(event);
    }
}
