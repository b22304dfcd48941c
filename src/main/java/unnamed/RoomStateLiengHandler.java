/*
 * Passes each SFS event it receives to handleRoomStateLieng on the CommandDispatcher given at
 * construction, adding no logic.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RoomStateLiengHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RoomStateLiengHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRoomStateLieng(event);
    }
}
