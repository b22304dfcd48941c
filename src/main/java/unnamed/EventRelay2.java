package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay2 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay2(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleBacayPacket(event);
    }
}
