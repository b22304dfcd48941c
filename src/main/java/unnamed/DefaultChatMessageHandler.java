/*
 * Hands every event it receives to the handleDefaultChatMessage method of the CommandDispatcher
 * passed at construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class DefaultChatMessageHandler implements EventHandler2 {
    final CommandDispatcher owner;

    DefaultChatMessageHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleDefaultChatMessage(event);
    }
}
