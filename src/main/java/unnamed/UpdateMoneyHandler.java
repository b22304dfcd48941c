/*
 * Sends each SmartFoxServer event it receives on to CommandDispatcher.handleUpdateMoney and keeps
 * only that dispatcher.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class UpdateMoneyHandler implements EventHandler2 {
    final CommandDispatcher owner;

    UpdateMoneyHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleUpdateMoney(event);
    }
}
