/*
 * Forwards each SFSEvent it gets to the owner dispatcher's handleLuckyRollHistories, keeping no
 * state beyond that owner.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LuckyRollHistoriesHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LuckyRollHistoriesHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLuckyRollHistories(event);
    }
}
