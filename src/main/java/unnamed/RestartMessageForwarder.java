/*
 * Passes each ServerResponse it is handed straight to the host screen's onRestartMessage.
 */
package unnamed;

class RestartMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    RestartMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onRestartMessage(event);
    }
}
