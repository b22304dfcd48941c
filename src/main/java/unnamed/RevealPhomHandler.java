/*
 * Passes each SFS event it receives to parseRevealPhom on the CommandDispatcher given at
 * construction, adding nothing.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RevealPhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RevealPhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.parseRevealPhom(event);
    }
}
