/*
 * Forwards each server response to the table screen's onEmptyEvent, cast to FlagsResponse.
 */
package unnamed;

class GameEventForwarder implements EventHandler {
    final TableScreen owner;

    GameEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onEmptyEvent(((FlagsResponse)ev));
    }
}
