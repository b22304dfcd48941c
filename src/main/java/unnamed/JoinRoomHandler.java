/*
 * Passes each SFSEvent straight to the dispatcher's handleJoinRoom and holds nothing but that
 * dispatcher reference.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class JoinRoomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    JoinRoomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleJoinRoom(event);
    }
}
