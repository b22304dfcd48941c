/*
 * Close callback for the connection-error dialog; allowDismiss answers false every time, whatever
 * the state.
 */
package unnamed;

class ConnectErrorCallback implements BoolCallback {
    final ConnectErrorRunnable parent;

    ConnectErrorCallback(ConnectErrorRunnable parent) {
        this.parent = parent;
    }

    @Override
    public boolean allowDismiss() {
        return false;
    }
}
