/*
 * Event handler that passes every response straight to onEventB; holds no state.
 */
package unnamed;

class PanelBEventRelay implements EventHandler {
    final SuggestScreen panel;

    PanelBEventRelay(SuggestScreen panel) {
        this.panel = panel;
    }

    @Override
    public void handle(final ServerResponse res) {
        panel.onEventB(res);
    }
}
