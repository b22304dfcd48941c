/*
 * Stored under the MediaGallery class name, so onCardsDealt starts the round: mode 3, hands dealt
 * and the turn timer running.
 */
package unnamed;

/**
 * Forwards MediaGallery messages to onCardsDealt.
 */
class PlayTurnHandler implements EventHandler {
    final TienLenScreen screen;

    PlayTurnHandler(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void handle(ServerResponse event) {
        screen.onCardsDealt(event);
    }

}
