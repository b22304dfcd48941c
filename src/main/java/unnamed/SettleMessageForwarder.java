/*
 * Passes each ServerResponse it is handed straight to the host screen's onSettleMessage.
 */
package unnamed;

class SettleMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    SettleMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onSettleMessage(event);
    }
}
