package unnamed;

/**
 * Event handler that passes every response straight to onFold; holds no state.
 */
class ScreenHEventRelay implements EventHandler {
    final LiengTableScreen screen;

    ScreenHEventRelay(LiengTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void handle(final ServerResponse res) {
        screen.onFold(res);
    }
}
