package unnamed;

/**
 * Registered for ItemList; forwards each event to onCountdownStart.
 */
class GameFinishHandler implements EventHandler {
    final GameTableScreen table;

    GameFinishHandler(GameTableScreen screen) {
        this.table = screen;
    }

    @Override
    public void handle(ServerResponse event) {
        this.table.onCountdownStart(event);
    }
}
