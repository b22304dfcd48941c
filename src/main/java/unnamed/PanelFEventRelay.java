package unnamed;

/**
 * Event handler that passes every response straight to onEventF; holds no state.
 */
class PanelFEventRelay implements EventHandler {
    final PanelScreen panel;

    PanelFEventRelay(PanelScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {
        panel.onEventF(res);
    }
}
