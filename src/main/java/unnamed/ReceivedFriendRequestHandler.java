/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleFriendRequest; that dispatcher
 * reference is its only state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedFriendRequestHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedFriendRequestHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleFriendRequest(event);
    }
}
