/*
 * Hands each SFSEvent to the dispatcher's parsePickCardPhom, the Phom draw route; the dispatcher
 * is fixed when the handler is built.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class PickCardPhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    PickCardPhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.parsePickCardPhom(event);
    }
}
