package unnamed;

/**
 * Routes reveal events to the host table's onRevealMessage; holds no other state.
 */
class RevealMessageForwarder implements EventHandler {
    final TableWidget host;

    RevealMessageForwarder(TableWidget host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onRevealMessage(event);
    }
}
