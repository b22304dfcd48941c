/*
 * Passes each SFSEvent to the dispatcher's parseSendCardPhom and keeps nothing but that
 * dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class SendCardPhomHandler implements EventHandler2 {
    final CommandDispatcher owner;

    SendCardPhomHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.parseSendCardPhom(event);
    }
}
