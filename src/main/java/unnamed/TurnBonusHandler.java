package unnamed;

/**
 * Registered for PrivacySettings; forwards each event to onEventS.
 */
class TurnBonusHandler implements EventHandler {
    final GameTableScreen table;

    TurnBonusHandler(GameTableScreen screen) {
        this.table = screen;
    }

    @Override
    public void handle(ServerResponse event) {
        this.table.onEventS(event);
    }
}
