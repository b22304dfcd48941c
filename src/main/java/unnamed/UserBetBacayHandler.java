/*
 * Sends each SmartFoxServer event it receives on to CommandDispatcher.handleUserBetBaCay and keeps
 * only that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class UserBetBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    UserBetBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleUserBetBaCay(event);
    }
}
