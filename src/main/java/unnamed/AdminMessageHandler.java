/*
 * Forwards each SFSEvent it receives to the dispatcher's admin-message handling.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class AdminMessageHandler implements EventHandler2 {
    /**
     * Set once by the constructor; every event goes to it.
     */
    final CommandDispatcher owner;

    AdminMessageHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleAdminMessage(event);
    }
}
