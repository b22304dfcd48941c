/*
 * Hands every event it receives to the parseFinishPhom method of the dispatcher passed at
 * construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class FinishPhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    FinishPhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.parseFinishPhom(event);
    }
}
