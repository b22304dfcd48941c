/*
 * Passes each SFSEvent unchanged to the dispatcher's handleLeaveLobbyRoom; the dispatcher is the
 * only state it keeps.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LeaveLobbyRoomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LeaveLobbyRoomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLeaveLobbyRoom(event);
    }
}
