/*
 * Passes each ServerResponse it is handed straight to the host screen's onChipMessage.
 */
package unnamed;

class ChipMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    ChipMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onChipMessage(event);
    }
}
