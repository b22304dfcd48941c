/*
 * Sends each SmartFoxServer event it receives on to CommandDispatcher.handleUserContinue and keeps
 * only that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class UserContinueHandler implements EventHandler2 {
    final CommandDispatcher owner;

    UserContinueHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleUserContinue(event);
    }
}
