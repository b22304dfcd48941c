/*
 * Passes each SFS event it receives to handleRestartGameLieng on the CommandDispatcher given at
 * construction, adding no logic.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RestartGameLiengHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RestartGameLiengHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRestartGameLieng(event);
    }
}
