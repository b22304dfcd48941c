/*
 * Forwards each SFSEvent it receives to the dispatcher's notifyMessageSent and keeps no other
 * state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class SentMessageHandler implements EventHandler2 {
    final CommandDispatcher owner;

    SentMessageHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.notifyMessageSent(event);
    }
}
