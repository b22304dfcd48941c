package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay102 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay102(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRestartPacketAH(event);
    }
}
