/*
 * Forwards every SFSEvent it receives to CommandDispatcher.handleLobbyUsers on the dispatcher
 * supplied at construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class GetLobbyUserListHandler implements EventHandler2 {
    final CommandDispatcher owner;

    GetLobbyUserListHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLobbyUsers(event);
    }
}
