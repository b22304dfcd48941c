package unnamed;

/**
 * Registered for ReactionSummary; forwards each event to onEventT.
 */
class PlayCardHandler implements EventHandler {
    final GameTableScreen table;

    PlayCardHandler(GameTableScreen screen) {
        this.table = screen;
    }

    @Override
    public void handle(ServerResponse event) {
        this.table.onEventT(event);
    }
}
