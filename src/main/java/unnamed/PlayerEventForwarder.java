package unnamed;

/**
 * Passes player events unchanged to the table screen's onPlayerEvent.
 */
class PlayerEventForwarder implements EventHandler {
    final TableScreen owner;

    PlayerEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onPlayerEvent(ev);
    }
}
