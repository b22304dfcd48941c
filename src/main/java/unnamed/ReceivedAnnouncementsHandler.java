/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleAnnouncements; that dispatcher
 * reference is its only state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedAnnouncementsHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedAnnouncementsHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleAnnouncements(event);
    }
}
