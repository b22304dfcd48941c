/*
 * Passes each SFS event it receives to handleRestartGameTienLen on the CommandDispatcher given at
 * construction, adding no logic.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RestartGameTLMNHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RestartGameTLMNHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRestartGameTienLen(event);
    }
}
