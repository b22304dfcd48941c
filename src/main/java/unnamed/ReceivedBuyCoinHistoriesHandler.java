/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleCoinHistories; the only state it
 * holds is that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedBuyCoinHistoriesHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedBuyCoinHistoriesHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleCoinHistories(event);
    }
}
