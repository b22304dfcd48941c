/*
 * Receives an SFSEvent and forwards it unchanged to the dispatcher's handleInviteBienGioiBaCay,
 * holding no state beyond that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class InviteBienGioiBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    InviteBienGioiBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleInviteBienGioiBaCay(event);
    }
}
