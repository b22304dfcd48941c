/*
 * Stored under the StickerStatus class name, so those turn results reach the screen's onEventS.
 */
package unnamed;

class TurnResultHandler implements EventHandler {
    final TienLenScreen screen;

    TurnResultHandler(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void handle(ServerResponse event) {
        screen.onEventS(event);
    }

}
