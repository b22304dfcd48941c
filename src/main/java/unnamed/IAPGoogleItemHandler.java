/*
 * Adapts an SFSEvent callback to the dispatcher: each event it receives is passed unchanged to
 * handleIapGoogleItem.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class IAPGoogleItemHandler implements EventHandler2 {
    final CommandDispatcher owner;

    IAPGoogleItemHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleIapGoogleItem(event);
    }
}
