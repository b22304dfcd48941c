/*
 * Turns the raw bytes of a friend request into plain fields. The constructor parses them with
 * FriendRequestMessage.parseFrom, and load copies each value once, so the getters only return what
 * was stored.
 */
package unnamed;

/**
 * A friend request from another player (command bi).
 */
public class FriendRequest extends ServerResponse {
    private int requestId;
    private String name;
    private String avatarUrl;
    private boolean hasMessage;
    private String message;

    /**
     * Null bytes or a failed parse leave every field at 0, false or null.
     */
    public FriendRequest(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            load(FriendRequestMessage.parseFrom(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(FriendRequestMessage message) {
        requestId = message.getRequestId();
        name = message.getName();
        avatarUrl = message.getAvatarUrl();
        // hasMessage is copied apart from the text so callers can tell whether field 4 was
        // present, whatever getMessage returns for an absent field.
        hasMessage = message.hasMessage();
        this.message = message.getMessage();
    }

    public int getRequestId() {
        return requestId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    public String getMessage() {
        return message;
    }
}
