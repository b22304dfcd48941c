package unnamed;

/**
 * Event handler that passes every response straight to onEventB; holds no state.
 */
class PanelBEventRelay implements EventHandler {
    final PanelScreen panel;

    PanelBEventRelay(PanelScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {
        panel.onEventB(res);
    }
}
