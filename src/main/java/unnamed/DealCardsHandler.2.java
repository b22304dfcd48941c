package unnamed;

/**
 * Forwards ChannelInfo messages to onDealCards.
 */
class DealCardsHandler implements EventHandler {
    final TienLenScreen screen;

    DealCardsHandler(TienLenScreen tienlenscreen) {
        super();
        this.screen = tienlenscreen;
    }

    @Override
    public void handle(ServerResponse event) {
        screen.onDealCards(event);
    }

}
