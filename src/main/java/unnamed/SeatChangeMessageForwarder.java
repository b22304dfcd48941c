package unnamed;

/**
 * Routes seat-change events to the host's onSeatChangeMessage; holds no other state.
 */
class SeatChangeMessageForwarder implements EventHandler {
    final TableWidget host;

    SeatChangeMessageForwarder(TableWidget host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onSeatChangeMessage(event);
    }
}
