/*
 * Hands every event it receives to the handleDealCardLieng method of the CommandDispatcher passed
 * at construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class DealCardLiengHandler implements EventHandler2 {
    final CommandDispatcher owner;

    DealCardLiengHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleDealCardLieng(event);
    }
}
