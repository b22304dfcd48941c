/*
 * Forwards each SFSEvent to the dispatcher's buddy-confirmation handling.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class BuddyConfirmHandler implements EventHandler2 {
    /**
     * Set once by the constructor; every event goes to it.
     */
    final CommandDispatcher owner;

    BuddyConfirmHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleBuddyConfirm(event);
    }
}
