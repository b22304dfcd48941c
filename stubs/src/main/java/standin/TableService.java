/*
 * Stand-in for the game server: tables (join, seats, ready, chat, leave) and the rounds played at
 * them with simple bots.
 */
package standin;

import sfs2x.client.core.Frame;

final class TableService {
    private final GameEndpoint endpoint;

    TableService(GameEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    /** Answers a table request; false when the command is not a table one. */
    boolean onRequest(GameEndpoint.Session session, Frame frame) {
        return false;
    }
}
