/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleUserStatistic; that dispatcher
 * reference is its only state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedUserStatisticHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedUserStatisticHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleUserStatistic(event);
    }
}
