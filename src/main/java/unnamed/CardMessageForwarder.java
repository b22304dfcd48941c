/*
 * Passes each ServerResponse it is handed straight to the host screen's onCardMessage.
 */
package unnamed;

class CardMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    CardMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onCardMessage(event);
    }
}
