/*
 * Passes each SFS event it receives to handleRestartSam on the CommandDispatcher given at
 * construction, adding nothing.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RestartSamHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RestartSamHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRestartSam(event);
    }
}
