package unnamed;

/**
 * Event handler that passes every response straight to onEventT; holds no state.
 */
class PanelTEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelTEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {

        panel.onEventT(res);
    }
}
