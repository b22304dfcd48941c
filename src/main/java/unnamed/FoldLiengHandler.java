/*
 * Forwards each SFSEvent it receives to CommandDispatcher.handleFoldLieng on the dispatcher given
 * at construction.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class FoldLiengHandler implements EventHandler2 {
    final CommandDispatcher owner;

    FoldLiengHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleFoldLieng(event);
    }
}
