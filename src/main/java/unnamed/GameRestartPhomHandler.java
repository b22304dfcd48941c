/*
 * Hands every SFSEvent it gets to CommandDispatcher.parseGameRestartPhom on the dispatcher passed
 * to its constructor.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class GameRestartPhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    GameRestartPhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.parseGameRestartPhom(event);
    }
}
