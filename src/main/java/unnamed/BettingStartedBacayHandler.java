/*
 * Forwards each SFSEvent to the dispatcher's handleBettingStartedBaCay method.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class BettingStartedBacayHandler implements EventHandler2 {
    /**
     * Set once by the constructor; every event goes to it.
     */
    final CommandDispatcher owner;

    BettingStartedBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleBettingStartedBaCay(event);
    }
}
