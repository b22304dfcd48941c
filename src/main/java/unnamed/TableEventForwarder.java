package unnamed;

/**
 * Passes table events unchanged to the table screen's onTableEvent.
 */
class TableEventForwarder implements EventHandler {
    final TableScreen owner;

    TableEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onTableEvent(ev);
    }
}
