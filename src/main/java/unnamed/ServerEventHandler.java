/*
 * Forwards a server response to the screen's onUpdateTables as a RoomList; any other response type
 * throws ClassCastException.
 */
package unnamed;

class ServerEventHandler implements EventHandler {
    final TableSelectScreen screen;

    ServerEventHandler(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void handle(ServerResponse event) {
        screen.onUpdateTables((RoomList) event);
    }
}
