/*
 * Forwards each SFSEvent it receives to handleChickenOutPhom on the CommandDispatcher given at
 * construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ChickenOutPhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ChickenOutPhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleChickenOutPhom(event);
    }
}
