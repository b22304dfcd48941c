/*
 * Hands every event it receives to the handleFinishedGameTienLen method of the CommandDispatcher
 * passed at construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class FinishedGameTLMNHandler implements EventHandler2 {
    final CommandDispatcher owner;

    FinishedGameTLMNHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleFinishedGameTienLen(event);
    }
}
