/*
 * Forwards every SFSEvent it gets to the dispatcher's handleLeaderboardGame, without looking at it
 * or holding other state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LeaderBoardGameHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LeaderBoardGameHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLeaderboardGame(event);
    }
}
