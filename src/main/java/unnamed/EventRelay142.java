package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay142 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay142(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLuckyRollCancel(event);
    }
}
