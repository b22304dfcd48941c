/*
 * Passes each ServerResponse it is handed straight to the host screen's onDealMessage.
 */
package unnamed;

class DealMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    DealMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onDealMessage(event);
    }
}
