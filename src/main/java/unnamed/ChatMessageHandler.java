/*
 * Forwards each SFSEvent it receives to handleChatMessage on the CommandDispatcher given at
 * construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ChatMessageHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ChatMessageHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleChatMessage(event);
    }
}
