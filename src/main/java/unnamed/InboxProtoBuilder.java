/*
 * Builds an InboxProto; addPinned and addThreads write UserInfoProto values into fields 1 and 2,
 * matching the reader's getters.
 */
package unnamed;

public final class InboxProtoBuilder extends ProtoBuilder<InboxProto, InboxProtoBuilder> {
    InboxProtoBuilder() {
        super(InboxProto.PARSER);
    }

    public InboxProtoBuilder addPinned(UserInfoProto value) {
        return set(1, value);
    }

    public InboxProtoBuilder addThreads(UserInfoProto value) {
        return set(2, value);
    }
}
