/*
 * Forwards each SFSEvent unchanged to the dispatcher's handleRoomData; that dispatcher reference
 * is its only state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ReceivedRoomDataHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ReceivedRoomDataHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleRoomData(event);
    }
}
