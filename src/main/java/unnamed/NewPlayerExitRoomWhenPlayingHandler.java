/*
 * Forwards every SFSEvent unchanged to handleNewPlayerExitRoomWhenPlaying on the owning
 * dispatcher; the handling itself lives in CommandDispatcher, not here.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class NewPlayerExitRoomWhenPlayingHandler implements EventHandler2 {
    final CommandDispatcher owner;

    NewPlayerExitRoomWhenPlayingHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleNewPlayerExitRoomWhenPlaying(event);
    }
}
