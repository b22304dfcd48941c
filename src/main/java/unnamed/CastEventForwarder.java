/*
 * Forwards each server response to the table screen's onChatMessage, cast to PlayerOptions.
 */
package unnamed;

class CastEventForwarder implements EventHandler {
    final TableScreen owner;

    CastEventForwarder(TableScreen tableScreen) {
        super();
        this.owner = tableScreen;
    }

    @Override
    public void handle(ServerResponse ev) {
        owner.onChatMessage(((PlayerOptions)ev));
    }
}
