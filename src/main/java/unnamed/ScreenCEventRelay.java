package unnamed;

/**
 * Event handler that passes every response straight to onCardsDealt; holds no state.
 */
class ScreenCEventRelay implements EventHandler {
    final LiengTableScreen screen;

    ScreenCEventRelay(LiengTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void handle(final ServerResponse res) {
        screen.onCardsDealt(res);
    }
}
