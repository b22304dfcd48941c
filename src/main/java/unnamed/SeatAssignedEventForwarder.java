package unnamed;

/**
 * Passes new-owner events to the table screen's onOwnerChanged.
 */
class SeatAssignedEventForwarder implements EventHandler {
    final TableScreen owner;

    SeatAssignedEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onOwnerChanged(ev);
    }
}
