/*
 * registerHandlers stores this handler under the ParticipantList class name, so each such message
 * ends the round on the screen.
 */
package unnamed;

/**
 * Forwards ParticipantList messages to onGameFinished.
 */
class GameOverHandler implements EventHandler {
    final TienLenScreen screen;

    GameOverHandler(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void handle(ServerResponse event) {
        screen.onGameFinished(event);
    }

}
