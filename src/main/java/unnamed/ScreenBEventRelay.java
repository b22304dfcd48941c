package unnamed;

/**
 * Event handler that passes every response straight to onRoomState; holds no state.
 */
class ScreenBEventRelay implements EventHandler {
    final LiengTableScreen screen;

    ScreenBEventRelay(LiengTableScreen screen) {
        this.screen = screen;
    }

    @Override
    public void handle(final ServerResponse res) {
        screen.onRoomState(res);
    }
}
