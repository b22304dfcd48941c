package unnamed;

/**
 * Event handler that passes every response straight to onCardsDealt; holds no state.
 */
class PanelCEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelCEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(ServerResponse res) {
        panel.onCardsDealt(res);
    }
}
