/*
 * Forwards each SFSEvent it receives to handleDealCardBaCay on the CommandDispatcher given at
 * construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class DealCardBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    DealCardBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleDealCardBaCay(event);
    }
}
