package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay5 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay5(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLeftPacket8(event);
    }
}
