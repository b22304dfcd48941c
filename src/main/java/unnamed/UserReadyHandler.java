/*
 * Routes each SmartFoxServer event it receives to CommandDispatcher.handleUserReady and keeps only
 * that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class UserReadyHandler implements EventHandler2 {
    final CommandDispatcher owner;

    UserReadyHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleUserReady(event);
    }
}
