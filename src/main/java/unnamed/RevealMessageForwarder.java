/*
 * Passes each ServerResponse it is handed straight to the host screen's onRevealMessage.
 */
package unnamed;

class RevealMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    RevealMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onRevealMessage(event);
    }
}
