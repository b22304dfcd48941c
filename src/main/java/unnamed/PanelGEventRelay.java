package unnamed;

/**
 * Event handler that passes every response straight to onEventG; holds no state.
 */
class PanelGEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelGEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {

        panel.onEventG(res);
    }
}
