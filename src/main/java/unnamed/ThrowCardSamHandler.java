/*
 * Forwards every SmartFoxServer event passed to onEvent to CommandDispatcher.handleThrowCardSam,
 * and holds nothing but that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ThrowCardSamHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ThrowCardSamHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleThrowCardSam(event);
    }
}
