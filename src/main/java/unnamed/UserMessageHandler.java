/*
 * Routes each SmartFoxServer event it receives to CommandDispatcher.handleUserMessages and keeps
 * only that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class UserMessageHandler implements EventHandler2 {
    final CommandDispatcher owner;

    UserMessageHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleUserMessages(event);
    }
}
