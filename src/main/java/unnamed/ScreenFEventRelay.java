package unnamed;

/**
 * Event handler that passes every response straight to onRaise; holds no state.
 */
class ScreenFEventRelay implements EventHandler {
    final LiengTableScreen screen;

    ScreenFEventRelay(LiengTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void handle(final ServerResponse res) {
        screen.onRaise(res);
    }
}
