package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay152 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay152(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLuckyRollConfig(event);
    }
}
