package unnamed;

/**
 * Event handler that passes every response straight to onEventD; holds no state.
 */
class PanelDEventRelay implements EventHandler {
    final PanelScreen panel;

    PanelDEventRelay(PanelScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {
        panel.onEventD(res);
    }
}
