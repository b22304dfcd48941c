package unnamed;

/**
 * Event handler that passes every response straight to onGameRestarted; holds no state.
 */
class PanelFEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelFEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {
        panel.onGameRestarted(res);
    }
}
