/*
 * Forwards each SFSEvent it receives to handleCardCashout on the CommandDispatcher given at
 * construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class CardCashoutHandler implements EventHandler2 {
    final CommandDispatcher owner;

    CardCashoutHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleCardCashout(event);
    }
}
