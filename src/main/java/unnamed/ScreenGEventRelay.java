package unnamed;

/**
 * Event handler that passes every response straight to onCall; holds no state.
 */
class ScreenGEventRelay implements EventHandler {
    final LiengTableScreen screen;

    ScreenGEventRelay(LiengTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void handle(final ServerResponse res) {

        screen.onCall(res);
    }
}
