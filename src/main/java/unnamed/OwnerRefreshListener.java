/*
 * Event handler that passes each ServerResponse unchanged to the owning screen's onCancelSam.
 */
package unnamed;

class OwnerRefreshListener implements EventHandler {
    final GameTableScreen owner;

    OwnerRefreshListener(GameTableScreen owner) {
        this.owner = owner;
    }

    @Override
    public void handle(ServerResponse event) {
        owner.onCancelSam(event);
    }
}
