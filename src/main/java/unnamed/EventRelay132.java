package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay132 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay132(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLuckyRollGet(event);
    }
}
