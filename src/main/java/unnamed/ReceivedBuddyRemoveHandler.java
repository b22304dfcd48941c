/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleBuddyRemove; that dispatcher
 * reference is its only state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedBuddyRemoveHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedBuddyRemoveHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleBuddyRemove(event);
    }
}
