package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay4 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay4(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLeftPacket13(event);
    }
}
