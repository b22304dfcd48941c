/*
 * Stand-in for the game server: the lobby's requests (friends, messages, leaderboards, gift codes,
 * lucky roll, shop, table list).
 */
package standin;

import sfs2x.client.core.Frame;

final class LobbyService {
    private final GameEndpoint endpoint;

    LobbyService(GameEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    /** Answers a lobby request; false when the command is not a lobby one. */
    boolean onRequest(GameEndpoint.Session session, Frame frame) {
        switch (frame.getCmd()) {
            case "bl":
                session.send("bl", Payloads.buddies(session.account));
                return true;
            default:
                return false;
        }
    }
}
