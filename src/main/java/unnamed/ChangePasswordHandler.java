/*
 * Forwards each SFSEvent it receives to notifyPasswordChanged on the CommandDispatcher given at
 * construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ChangePasswordHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ChangePasswordHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.notifyPasswordChanged(event);
    }
}
