/*
 * Passes each SFS event it receives to handleRevealAllCardsBaCay on the CommandDispatcher given at
 * construction, adding no logic.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RevealAllCardBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RevealAllCardBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRevealAllCardsBaCay(event);
    }
}
