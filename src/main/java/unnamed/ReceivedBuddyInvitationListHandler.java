/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleBuddyInvitationList; the only state
 * it holds is that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedBuddyInvitationListHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedBuddyInvitationListHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleBuddyInvitationList(event);
    }
}
