/*
 * Forwards each server response unchanged to the table screen's onPlayersReady.
 */
package unnamed;

class PlayersReadyEventForwarder implements EventHandler {
    final TableScreen owner;

    PlayersReadyEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onPlayersReady(ev);
    }
}
