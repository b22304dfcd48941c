/*
 * Passes each SFS event it receives to parseRoomStatePhom on the CommandDispatcher given at
 * construction, adding no logic.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RoomStatePhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RoomStatePhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.parseRoomStatePhom(event);
    }
}
