package unnamed;

/**
 * Routes turn events to the host table's onTurnMessage; holds no other state.
 */
class TurnMessageForwarder implements EventHandler {
    final TableWidget host;

    TurnMessageForwarder(TableWidget host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onTurnMessage(event);
    }
}
