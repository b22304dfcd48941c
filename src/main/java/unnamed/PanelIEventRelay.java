package unnamed;

/**
 * Event handler that passes every response straight to onEventI; holds no state.
 */
class PanelIEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelIEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {
        panel.onEventI(res);
    }
}
