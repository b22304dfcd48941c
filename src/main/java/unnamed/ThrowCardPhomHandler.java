/*
 * Forwards every SmartFoxServer event passed to onEvent to CommandDispatcher.parseThrowCardPhom,
 * and holds nothing but that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ThrowCardPhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ThrowCardPhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.parseThrowCardPhom(event);
    }
}
