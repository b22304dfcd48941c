package unnamed;

import sfs2x.client.core.SFSEvent;

class EventRelay122 implements EventHandler2 {
    final CommandDispatcher owner;

    EventRelay122(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleLuckyRollSelect(event);
    }
}
