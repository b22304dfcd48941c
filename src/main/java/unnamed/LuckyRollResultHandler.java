/*
 * Listener that relays every event, as received, to handleLuckyRollResult on the CommandDispatcher
 * passed to its constructor.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LuckyRollResultHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LuckyRollResultHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLuckyRollResult(event);
    }
}
