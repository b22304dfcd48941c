package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay112 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay112(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleOwnerPacket(event);
    }
}
