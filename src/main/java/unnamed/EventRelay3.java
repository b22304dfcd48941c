/*
 * Adapts EventHandler2 by passing every event unchanged to its CommandDispatcher's
 * handleBacayPacketAB.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay3 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay3(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleBacayPacketAB(event);
    }
}
