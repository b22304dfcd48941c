/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleFreeCoinInfo; that dispatcher
 * reference is its only state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedFreeCoinInfoHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedFreeCoinInfoHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleFreeCoinInfo(event);
    }
}
