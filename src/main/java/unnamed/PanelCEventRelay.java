package unnamed;

/**
 * Event handler that passes every response straight to onEventC; holds no state.
 */
class PanelCEventRelay implements EventHandler {
    final PanelScreen panel;

    PanelCEventRelay(PanelScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(ServerResponse res) {
        panel.onEventC(res);
    }
}
