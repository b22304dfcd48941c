package unnamed;

/**
 * Event handler that passes every response straight to resetRound; holds no state.
 */
class PanelCEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelCEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(ServerResponse res) {
        panel.resetRound(res);
    }
}
