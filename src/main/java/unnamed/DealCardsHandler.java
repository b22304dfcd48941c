package unnamed;

/**
 * Registered for ThreadSection; forwards each event to resetRound.
 */
class DealCardsHandler implements EventHandler {
    final GameTableScreen table;

    DealCardsHandler(GameTableScreen screen) {
        this.table = screen;
    }

    @Override
    public void handle(ServerResponse event) {
        this.table.resetRound(event);
    }
}
