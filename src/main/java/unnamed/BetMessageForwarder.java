/*
 * Passes each ServerResponse it is handed straight to the host screen's onBetMessage, keeping no
 * state.
 */
package unnamed;

class BetMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    BetMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onBetMessage(event);
    }
}
