package unnamed;

/**
 * Registered for JoinTableEvent; forwards each event to onCountdownCancel.
 */
class DealFinishHandler implements EventHandler {
    final GameTableScreen table;

    DealFinishHandler(GameTableScreen screen) {
        this.table = screen;
    }

    @Override
    public void handle(ServerResponse event) {
        this.table.onCountdownCancel(event);
    }
}
