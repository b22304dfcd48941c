/*
 * Forwards each SFSEvent it receives to handleCallLieng on the CommandDispatcher given at
 * construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class CallLiengHandler implements EventHandler2 {
    final CommandDispatcher owner;

    CallLiengHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleCallLieng(event);
    }
}
