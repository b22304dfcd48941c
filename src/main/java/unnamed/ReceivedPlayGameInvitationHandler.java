/*
 * Forwards each SFSEvent unchanged to the dispatcher's handlePlayGameInvitation; the only state it
 * holds is that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedPlayGameInvitationHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedPlayGameInvitationHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handlePlayGameInvitation(event);
    }
}
