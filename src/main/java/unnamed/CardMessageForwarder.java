package unnamed;

/**
 * Routes card events to the host table's onCardMessage; holds no other state.
 */
class CardMessageForwarder implements EventHandler {
    final TableWidget host;

    CardMessageForwarder(TableWidget host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onCardMessage(event);
    }
}
