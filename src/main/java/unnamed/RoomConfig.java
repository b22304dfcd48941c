package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Invitations that arrived while another invitation window was open.
 */
public class RoomConfig {
    private final ConcurrentLinkedQueue<RoomInfo2> invites = new ConcurrentLinkedQueue<RoomInfo2>();

    public void queueInvite(RoomInfo2 invite) {
        if (invite != null) {
            invites.add(invite);
        }
    }

    public void clearInvites() {
        invites.clear();
    }
}
