/*
 * Passes every SFSEvent it receives straight to the dispatcher's handleRaiseLieng, and holds no
 * state besides that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class RaiseLiengHandler implements EventHandler2 {
    final CommandDispatcher owner;

    RaiseLiengHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRaiseLieng(event);
    }
}
