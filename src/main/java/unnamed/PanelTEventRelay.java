package unnamed;

/**
 * Event handler that passes every response straight to onEventT; holds no state.
 */
class PanelTEventRelay implements EventHandler {
    final PanelScreen panel;

    PanelTEventRelay(PanelScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {

        panel.onEventT(res);
    }
}
