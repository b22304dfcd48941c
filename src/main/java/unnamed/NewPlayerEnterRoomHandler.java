/*
 * Passes each SFSEvent it receives straight to handleNewPlayerEnterRoom on the dispatcher it was
 * built with, adding no logic of its own.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class NewPlayerEnterRoomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    NewPlayerEnterRoomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleNewPlayerEnterRoom(event);
    }
}
