/*
 * Forwards every SFSEvent unchanged to the dispatcher's handleNewPlayerEnterRoomWhenPlaying, so
 * the handling of a player who joins mid-game lives entirely in CommandDispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class NewPlayerEnterRoomWhenPlayingHandler implements EventHandler2 {
    final CommandDispatcher owner;

    NewPlayerEnterRoomWhenPlayingHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleNewPlayerEnterRoomWhenPlaying(event);
    }
}
