package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay7 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay7(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLiengPacketAE(event);
    }
}
