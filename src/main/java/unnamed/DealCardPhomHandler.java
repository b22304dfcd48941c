/*
 * Hands every event it receives to the parseDealCardsPhom method of the CommandDispatcher passed
 * at construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class DealCardPhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    DealCardPhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.parseDealCardsPhom(event);
    }
}
