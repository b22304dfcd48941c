package unnamed;

/**
 * Passes spectator-joined events unchanged to the table screen's onEventQ.
 */
class RoomEventForwarder implements EventHandler {
    final TableScreen owner;

    RoomEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onEventQ(ev);
    }
}
