/*
 * Passes each SFSEvent unchanged to the dispatcher's handleKhongBaoSam and keeps no state besides
 * the dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class KhongBaoSamHandler implements EventHandler2 {
    final CommandDispatcher owner;

    KhongBaoSamHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleKhongBaoSam(event);
    }
}
