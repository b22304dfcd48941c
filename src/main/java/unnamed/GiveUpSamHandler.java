/*
 * Passes every SFSEvent it receives to CommandDispatcher.handleGiveUpSam on the dispatcher it was
 * built with.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class GiveUpSamHandler implements EventHandler2 {
    final CommandDispatcher owner;

    GiveUpSamHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleGiveUpSam(event);
    }
}
