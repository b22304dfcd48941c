package unnamed;

/**
 * Registered for JoinTableEvent; forwards each event to onGameRestarted.
 */
class DealFinishHandler implements EventHandler {
    final GameTableScreen table;

    DealFinishHandler(GameTableScreen screen) {
        this.table = screen;
    }

    @Override
    public void handle(ServerResponse event) {
        this.table.onGameRestarted(event);
    }
}
