/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleNewCoinHistory; the only state it
 * holds is that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedBuyCoinHistoryHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedBuyCoinHistoryHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleNewCoinHistory(event);
    }
}
