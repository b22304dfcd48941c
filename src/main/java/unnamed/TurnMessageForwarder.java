/*
 * Passes each ServerResponse it is handed straight to the host screen's onTurnMessage.
 */
package unnamed;

class TurnMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    TurnMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onTurnMessage(event);
    }
}
