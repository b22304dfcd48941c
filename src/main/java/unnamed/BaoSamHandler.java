/*
 * Hands each SFSEvent to the dispatcher's handleBaoSam method and does no work of its own.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class BaoSamHandler implements EventHandler2 {
    final CommandDispatcher owner;

    BaoSamHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleBaoSam(event);
    }
}
