/*
 * Forwards every SFSEvent it gets to the dispatcher's handleLeaderboardGoldCoin, without looking
 * at it or holding other state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LeaderBoardGoldCoinHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LeaderBoardGoldCoinHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLeaderboardGoldCoin(event);
    }
}
