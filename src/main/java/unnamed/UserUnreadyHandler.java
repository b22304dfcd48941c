/*
 * Routes each SmartFoxServer event it receives to CommandDispatcher.handleUserUnready and keeps
 * only that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class UserUnreadyHandler implements EventHandler2 {
    final CommandDispatcher owner;

    UserUnreadyHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleUserUnready(event);
    }
}
