/*
 * Event listener that hands each lucky roll cancel event to handleLuckyRollCancel on the
 * CommandDispatcher it was built with.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LuckyRollCancelCardHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LuckyRollCancelCardHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLuckyRollCancel(event);
    }
}
