/*
 * Passes each ServerResponse it is handed straight to the host screen's onSeatChangeMessage.
 */
package unnamed;

class SeatChangeMessageForwarder implements EventHandler {
    final BettingTableScreen host;

    SeatChangeMessageForwarder(BettingTableScreen host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onSeatChangeMessage(event);
    }
}
