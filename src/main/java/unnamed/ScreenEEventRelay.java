package unnamed;

/**
 * Event handler that passes every response straight to onGameRestarted; holds no state.
 */
class ScreenEEventRelay implements EventHandler {
    final LiengTableScreen screen;

    ScreenEEventRelay(LiengTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void handle(final ServerResponse res) {

        screen.onGameRestarted(res);
    }
}
