/*
 * Passes each SFS event it receives to handleRevealOneCardBaCay on the CommandDispatcher given at
 * construction, adding no logic.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RevealOneCardBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RevealOneCardBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRevealOneCardBaCay(event);
    }
}
