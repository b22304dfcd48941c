/*
 * Hands each SmartFoxServer event it receives to CommandDispatcher.parseTakeCardPhom and keeps no
 * state except that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class TakeCardPhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    TakeCardPhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.parseTakeCardPhom(event);
    }
}
