/*
 * Forwards each SFSEvent it receives to handleCancelStartCountdownBaCay on the CommandDispatcher
 * given at construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class CancelStartCountDownBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    CancelStartCountDownBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleCancelStartCountdownBaCay(event);
    }
}
