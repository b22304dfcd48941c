package unnamed;

/**
 * Event handler that passes every response straight to onCountdownStart; holds no state.
 */
class PanelEEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelEEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {

        panel.onCountdownStart(res);
    }
}
