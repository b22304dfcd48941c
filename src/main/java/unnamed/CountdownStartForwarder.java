package unnamed;

/**
 * Routes countdown-start events to the host's onCountdownStart; holds no other state.
 */
class CountdownStartForwarder implements EventHandler {
    final TableWidget host;

    CountdownStartForwarder(TableWidget host) {
        this.host = host;
    }

    @Override
    public void handle(ServerResponse event) {
        this.host.onCountdownStart(event);
    }
}
