/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleTopupHistory; the only state it holds
 * is that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedBuyGoldHistoriesHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedBuyGoldHistoriesHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleTopupHistory(event);
    }
}
