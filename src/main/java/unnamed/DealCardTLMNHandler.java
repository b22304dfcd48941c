/*
 * Hands every event it receives to the handleDealCardTienLen method of the CommandDispatcher
 * passed at construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class DealCardTLMNHandler implements EventHandler2 {
    final CommandDispatcher owner;

    DealCardTLMNHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleDealCardTienLen(event);
    }
}
