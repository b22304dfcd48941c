/*
 * Passes every SmartFoxServer client event it is given straight to
 * CommandDispatcher.handleStartedBaCay, and keeps no state except that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class StartedBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    StartedBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleStartedBaCay(event);
    }
}
