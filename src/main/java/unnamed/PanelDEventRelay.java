package unnamed;

/**
 * Event handler that passes every response straight to onEventD; holds no state.
 */
class PanelDEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelDEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {
        panel.onEventD(res);
    }
}
