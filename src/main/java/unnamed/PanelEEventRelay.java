package unnamed;

/**
 * Event handler that passes every response straight to onEventE; holds no state.
 */
class PanelEEventRelay implements EventHandler {
    final PanelScreen panel;

    PanelEEventRelay(PanelScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {

        panel.onEventE(res);
    }
}
