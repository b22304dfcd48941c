package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay1 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay1(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleSamPacketAz(event);
    }
}
