/*
 * Event listener bound to one CommandDispatcher; onEvent passes the SFSEvent unchanged to
 * handleLuckyRollGet.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LuckyRollGetCardHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LuckyRollGetCardHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLuckyRollGet(event);
    }
}
