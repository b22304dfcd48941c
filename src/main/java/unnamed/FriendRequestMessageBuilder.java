/*
 * Builds a FriendRequestMessage field by field. The constructor is package-private, so callers get
 * it through FriendRequestMessage.newBuilder, and each setter returns the builder for chaining.
 */
package unnamed;

public final class FriendRequestMessageBuilder extends ProtoBuilder<FriendRequestMessage, FriendRequestMessageBuilder> {
    FriendRequestMessageBuilder() {
        super(FriendRequestMessage.PARSER);
    }

    public FriendRequestMessageBuilder setRequestId(int value) {
        return set(1, value);
    }

    public FriendRequestMessageBuilder setName(String value) {
        return set(2, value);
    }

    public FriendRequestMessageBuilder setAvatarUrl(String value) {
        return set(3, value);
    }

    public FriendRequestMessageBuilder setMessage(String value) {
        return set(4, value);
    }
}
