/*
 * Forwards each SFSEvent it receives to handleChangePhoneNumber on the CommandDispatcher given at
 * construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ChangePhoneNumberHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ChangePhoneNumberHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleChangePhoneNumber(event);
    }
}
