package unnamed;

/**
 * Passes player-left events unchanged to the table screen's onEventR.
 */
class TableEventForwarder implements EventHandler {
    final TableScreen owner;

    TableEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onEventR(ev);
    }
}
