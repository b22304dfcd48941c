/*
 * Forwards each SFSEvent it receives to handleCashoutHistories on the CommandDispatcher given at
 * construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class CashoutHistoriesHandler implements EventHandler2 {
    final CommandDispatcher owner;

    CashoutHistoriesHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleCashoutHistories(event);
    }
}
