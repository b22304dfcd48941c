/*
 * Routes each SFSEvent to CommandDispatcher.handleNewChuongBaCay on the dispatcher given at
 * construction, adding no logic of its own.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class NewChuongBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    NewChuongBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleNewChuongBaCay(event);
    }
}
