package unnamed;

class SeatClearedEventForwarder implements EventHandler {
    final TableScreen owner;

    SeatClearedEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    /**
     * Forwards each server response unchanged to the table screen's onSeatCleared.
     */
    @Override
    public void handle(ServerResponse ev) {
        owner.onSeatCleared(ev);
    }
}
