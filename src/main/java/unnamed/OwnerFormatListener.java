/*
 * Event handler that passes each ServerResponse unchanged to the owning screen's onReportSam.
 */
package unnamed;

class OwnerFormatListener implements EventHandler {
    final GameTableScreen owner;

    OwnerFormatListener(GameTableScreen owner) {
        this.owner = owner;
    }

    @Override
    public void handle(ServerResponse event) {
        owner.onReportSam(event);
    }
}
