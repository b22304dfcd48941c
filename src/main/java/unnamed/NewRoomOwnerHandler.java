/*
 * Delegates each SFSEvent to the dispatcher's handleNewRoomOwner; the owner field is fixed at
 * construction, so one instance serves one dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class NewRoomOwnerHandler implements EventHandler2 {
    final CommandDispatcher owner;

    NewRoomOwnerHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleNewRoomOwner(event);
    }
}
