/*
 * Forwards every event it receives to the owning CommandDispatcher's handleLuckyRollConfig, doing
 * no work of its own.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LuckyRollConfigHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LuckyRollConfigHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLuckyRollConfig(event);
    }
}
