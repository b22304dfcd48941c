/*
 * Forwards each server response unchanged to the table screen's onPlayersUnready.
 */
package unnamed;

class PlayersUnreadyEventForwarder implements EventHandler {
    final TableScreen owner;

    PlayersUnreadyEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onPlayersUnready(ev);
    }
}
