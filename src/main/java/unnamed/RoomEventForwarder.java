package unnamed;

/**
 * Passes room events unchanged to the table screen's onRoomEvent.
 */
class RoomEventForwarder implements EventHandler {
    final TableScreen owner;

    RoomEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onRoomEvent(ev);
    }
}
