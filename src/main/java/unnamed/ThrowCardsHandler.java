/*
 * Stored under the GroupSummary class name, so each throw message reaches the screen's onEventT.
 */
package unnamed;

class ThrowCardsHandler implements EventHandler {
    final TienLenScreen screen;

    ThrowCardsHandler(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void handle(ServerResponse event) {
        screen.onEventT(event);
    }

}
