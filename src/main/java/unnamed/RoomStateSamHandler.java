/*
 * Forwards each SFSEvent it receives to the dispatcher's handleRoomStateSam and keeps no other
 * state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RoomStateSamHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RoomStateSamHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRoomStateSam(event);
    }
}
