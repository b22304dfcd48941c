/*
 * Adapts EventHandler2 by passing every event unchanged to its CommandDispatcher's
 * handleLiengPacketAG.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay9 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay9(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLiengPacketAG(event);
    }
}
