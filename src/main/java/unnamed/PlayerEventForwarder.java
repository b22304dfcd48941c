package unnamed;

/**
 * Passes player-joined events unchanged to the table screen's onEventP.
 */
class PlayerEventForwarder implements EventHandler {
    final TableScreen owner;

    PlayerEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onEventP(ev);
    }
}
