/*
 * Forwards each SFSEvent it receives to handleCashoutConfig on the CommandDispatcher given at
 * construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class CashoutConfigHandler implements EventHandler2 {
    final CommandDispatcher owner;

    CashoutConfigHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleCashoutConfig(event);
    }
}
