/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleNewTopupHistory; the only state it
 * holds is that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedBuyGoldHistoryHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedBuyGoldHistoryHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleNewTopupHistory(event);
    }
}
