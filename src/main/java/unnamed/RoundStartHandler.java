package unnamed;

/**
 * Forwards JoinTableEvent messages to onCountdownCancel.
 */
class RoundStartHandler implements EventHandler {
    final TienLenScreen screen;

    RoundStartHandler(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void handle(ServerResponse event) {
        screen.onCountdownCancel(event);
    }

}
