package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay6 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay6(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLiengPacket(event);
    }
}
