/*
 * Passes each SFS event it receives to handleRoomStateBaCay on the CommandDispatcher given at
 * construction, adding no logic.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RoomStateBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RoomStateBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRoomStateBaCay(event);
    }
}
