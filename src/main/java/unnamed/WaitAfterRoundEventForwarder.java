/*
 * Forwards each server response unchanged to the table screen's onWaitAfterRound.
 */
package unnamed;

class WaitAfterRoundEventForwarder implements EventHandler {
    final TableScreen owner;

    WaitAfterRoundEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onWaitAfterRound(ev);
    }
}
