/*
 * Hands every event it receives to the handleErrorResponse method of the CommandDispatcher passed
 * at construction, and does nothing else.
 */
package unnamed;

import sfs2x.client.core.SFSEvent;

class ErrorResponseHandler implements EventHandler2 {
    final CommandDispatcher owner;

    ErrorResponseHandler(CommandDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void onEvent(SFSEvent event) {
        owner.handleErrorResponse(event);
    }
}
