/*
 * Hands every event it receives to the handleFirstPlayerSam method of the CommandDispatcher passed
 * at construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class FirstPlayerSamHandler implements EventHandler2 {
    final CommandDispatcher owner;

    FirstPlayerSamHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleFirstPlayerSam(event);
    }
}
