/*
 * Adapts EventHandler2 by passing every event unchanged to its CommandDispatcher's
 * handleLiengPacketAF.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay8 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay8(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLiengPacketAF(event);
    }
}
