package unnamed;

/**
 * Event handler that passes every response straight to handleRaiseResponse; holds no state.
 */
class ScreenFEventRelay implements EventHandler {
    final LiengTableScreen screen;

    ScreenFEventRelay(LiengTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void handle(final ServerResponse res) {
        screen.handleRaiseResponse(res);
    }
}
