/*
 * Forwards each SFSEvent it receives to the dispatcher's handleLeaveRoom and keeps nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LeaveRoomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LeaveRoomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLeaveRoom(event);
    }
}
