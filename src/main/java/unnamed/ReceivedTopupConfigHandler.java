/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleTopupConfig; that dispatcher
 * reference is its only state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedTopupConfigHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedTopupConfigHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleTopupConfig(event);
    }
}
