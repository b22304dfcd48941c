/*
 * Hands every event it receives to the handleDealCardSam method of the dispatcher passed at
 * construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class DealCardSamHandler implements EventHandler2 {
    final CommandDispatcher owner;

    DealCardSamHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleDealCardSam(event);
    }
}
