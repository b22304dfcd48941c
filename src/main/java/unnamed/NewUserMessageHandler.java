/*
 * Delegates each SFSEvent to handleNewUserMessage on the dispatcher fixed at construction; it
 * holds no state beyond that reference.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class NewUserMessageHandler implements EventHandler2 {
    final CommandDispatcher owner;

    NewUserMessageHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleNewUserMessage(event);
    }
}
