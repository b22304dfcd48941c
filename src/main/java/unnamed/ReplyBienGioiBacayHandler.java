/*
 * Passes each SFS event it receives to handleReplyBienGioiBaCay on the CommandDispatcher given at
 * construction, adding no logic.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReplyBienGioiBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReplyBienGioiBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleReplyBienGioiBaCay(event);
    }
}
