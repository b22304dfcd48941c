/*
 * Passes every SFSEvent it receives to CommandDispatcher.handleGiveUpTienLen on the dispatcher it
 * was built with.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class GiveupTLMNHandler implements EventHandler2 {
    final CommandDispatcher owner;

    GiveupTLMNHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleGiveUpTienLen(event);
    }
}
