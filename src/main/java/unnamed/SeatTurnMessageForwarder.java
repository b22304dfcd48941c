/*
 * Passes each ServerResponse it is handed straight to the host screen's onSeatTurnMessage.
 */
package unnamed;

class SeatTurnMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    SeatTurnMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onSeatTurnMessage(event);
    }
}
