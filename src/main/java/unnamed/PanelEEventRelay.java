package unnamed;

/**
 * Event handler that passes every response straight to onGameFinished; holds no state.
 */
class PanelEEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelEEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {

        panel.onGameFinished(res);
    }
}
