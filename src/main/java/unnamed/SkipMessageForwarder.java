/*
 * Passes each ServerResponse it is handed straight to the host screen's onSkipMessage.
 */
package unnamed;

class SkipMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    SkipMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onSkipMessage(event);
    }
}
