/*
 * Forwards every SmartFoxServer event passed to onEvent to
 * CommandDispatcher.handleThrowCardTienLen, and holds nothing but that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ThrowCardTLMNHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ThrowCardTLMNHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleThrowCardTienLen(event);
    }
}
