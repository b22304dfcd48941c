/*
 * Passes each SFSEvent it receives to the dispatcher's authentication-response handler.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class AuthenResponseHandler implements EventHandler2 {
    /**
     * Set once by the constructor.
     */
    final CommandDispatcher owner;

    AuthenResponseHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleAuthResponse(event);
    }
}
