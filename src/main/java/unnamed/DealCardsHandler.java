package unnamed;

/**
 * Registered for ThreadSection; forwards each event to onCardsDealt.
 * Built for the TienLenScreen instead, it forwards ChannelInfo messages to onRoomState.
 */
class DealCardsHandler implements EventHandler {
    final TableScreen table;
    final TienLenScreen screen;

    DealCardsHandler(TableScreen screen) {
        this.table = screen;
        this.screen = null;
    }

    DealCardsHandler(TienLenScreen tienlenscreen) {
        super();
        this.table = null;
        this.screen = tienlenscreen;
    }

    @Override
    public void handle(ServerResponse event) {
        if (this.screen != null) {
            screen.onRoomState(event);
        } else {
            this.table.onCardsDealt(event);
        }
    }
}
