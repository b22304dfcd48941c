/*
 * Hands each SmartFoxServer event it receives to CommandDispatcher.handleTangXu and keeps no state
 * except that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class TangXuHandler implements EventHandler2 {
    final CommandDispatcher owner;

    TangXuHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleTangXu(event);
    }
}
