package unnamed;

/**
 * Registered for BadgeInfo; forwards each event to onFirstPlayer.
 */
class PassHandler implements EventHandler {
    final GameTableScreen table;

    PassHandler(GameTableScreen screen) {
        this.table = screen;
    }

    @Override
    public void handle(ServerResponse event) {
        this.table.onFirstPlayer(event);
    }
}
