/*
 * Passes each SFS event it receives to handleRestartGameBaCay on the CommandDispatcher given at
 * construction, adding no logic.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RestartGameBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RestartGameBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRestartGameBaCay(event);
    }
}
