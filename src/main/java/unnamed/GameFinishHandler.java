package unnamed;

/**
 * Registered for ItemList; forwards each event to onGameFinished.
 */
class GameFinishHandler implements EventHandler {
    final GameTableScreen table;

    GameFinishHandler(GameTableScreen screen) {
        this.table = screen;
    }

    @Override
    public void handle(ServerResponse event) {
        this.table.onGameFinished(event);
    }
}
