package unnamed;

/**
 * Event handler that passes every response straight to onEventH; holds no state.
 */
class PanelHEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelHEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {

        panel.onEventH(res);
    }
}
