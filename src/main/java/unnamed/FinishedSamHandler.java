/*
 * Hands every event it receives to the handleFinishedSam method of the dispatcher passed at
 * construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class FinishedSamHandler implements EventHandler2 {
    final CommandDispatcher owner;

    FinishedSamHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleFinishedSam(event);
    }
}
