/*
 * Passes each SFSEvent unchanged to the dispatcher's handleLeaveRoomError; the dispatcher is the
 * only state it keeps.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LeaveRoomErrorHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LeaveRoomErrorHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLeaveRoomError(event);
    }
}
