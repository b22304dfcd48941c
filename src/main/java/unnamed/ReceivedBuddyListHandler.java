/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleBuddyList; that dispatcher reference
 * is its only state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedBuddyListHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedBuddyListHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleBuddyList(event);
    }
}
