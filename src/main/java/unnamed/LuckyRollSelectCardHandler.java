/*
 * Passes each event it receives straight to the owning CommandDispatcher's handleLuckyRollSelect,
 * keeping only that owner.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class LuckyRollSelectCardHandler implements EventHandler2 {
    final CommandDispatcher owner;

    LuckyRollSelectCardHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLuckyRollSelect(event);
    }
}
