/*
 * Forwards a server response to the screen's showInvite as a RoomInfo2; any other response type
 * throws ClassCastException.
 */
package unnamed;

class RoomEventHandler implements EventHandler {
    final TableSelectScreen screen;

    RoomEventHandler(TableSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void handle(ServerResponse event) {
        screen.showInvite((RoomInfo2) event);
    }
}
