/*
 * Forwards each SFSEvent it receives to the dispatcher's handleSelectChuongBaCay and keeps no
 * other state.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class SelectChuongBacayHandler implements EventHandler2 {
    final CommandDispatcher owner;

    SelectChuongBacayHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleSelectChuongBaCay(event);
    }
}
