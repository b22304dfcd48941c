/*
 * Forwards each SFSEvent it receives to handleChickenInPhom on the CommandDispatcher given at
 * construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ChickenInPhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ChickenInPhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleChickenInPhom(event);
    }
}
