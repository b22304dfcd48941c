/*
 * Hands every event it receives to the handleFinishGameBaCay method of the CommandDispatcher
 * passed at construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class FinishGameBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    FinishGameBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleFinishGameBaCay(event);
    }
}
