package unnamed;

/**
 * Passes seat-assigned events to the table screen's onSeatAssigned.
 */
class SeatAssignedEventForwarder implements EventHandler {
    final TableScreen owner;

    SeatAssignedEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onSeatAssigned(ev);
    }
}
