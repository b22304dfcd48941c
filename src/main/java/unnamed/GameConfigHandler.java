/*
 * Passes every SFSEvent it receives straight to CommandDispatcher.handleGameConfig on the
 * dispatcher it was built with.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class GameConfigHandler implements EventHandler2 {
    final CommandDispatcher owner;

    GameConfigHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleGameConfig(event);
    }
}
