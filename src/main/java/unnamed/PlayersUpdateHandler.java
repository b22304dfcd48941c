package unnamed;

/**
 * Routes a HandRecordList to the screen's onPlayersUpdate.
 */
class PlayersUpdateHandler implements EventHandler {
    final GameScreen screen;

    PlayersUpdateHandler(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void handle(ServerResponse response) {
        screen.onPlayersUpdate((HandRecordList) response);
    }
}
