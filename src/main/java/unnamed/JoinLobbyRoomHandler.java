/*
 * Forwards each SFSEvent it receives, unchanged, to the dispatcher's handleJoinLobbyRoom; the
 * dispatcher is the only state it holds.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class JoinLobbyRoomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    JoinLobbyRoomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleJoinLobbyRoom(event);
    }
}
