/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleBuddyRequest; that dispatcher
 * reference is its only state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedBuddyRequestHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedBuddyRequestHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleBuddyRequest(event);
    }
}
