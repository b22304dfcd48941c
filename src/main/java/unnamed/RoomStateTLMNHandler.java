/*
 * Forwards each SFSEvent it receives to the dispatcher's handleRoomStateTienLen and keeps no other
 * state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RoomStateTLMNHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RoomStateTLMNHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRoomStateTienLen(event);
    }
}
