/*
 * Forwards each SFSEvent it receives to the dispatcher's handleStartCountdownBaCay and keeps no
 * other state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class StartCountDownBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    StartCountDownBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleStartCountdownBaCay(event);
    }
}
