package unnamed;

/**
 * Forwards MediaGallery messages to resetRound.
 */
class PlayTurnHandler implements EventHandler {
    final TienLenScreen screen;

    PlayTurnHandler(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void handle(ServerResponse event) {
        screen.resetRound(event);
    }

}
