/*
 * Exposes two repeated lists of UserInfoProto entries: field 1 holds pinned users and field 2
 * holds threads, and each list is read through a count and an indexed getter. Raw bytes go through
 * parseFrom and the shared PARSER into the FieldMessage base, and each entry is decoded by
 * UserInfoProto's parser only when it is asked for.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Pinned users and message threads, read by Inbox.
 */
public final class InboxProto extends FieldMessage {
    public static final MessageParser<InboxProto> PARSER = new MessageParser<InboxProto>(InboxProto::new);

    private InboxProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<InboxProto> getParserForType() {
        return PARSER;
    }

    public static InboxProtoBuilder newBuilder() {
        return new InboxProtoBuilder();
    }

    @Override
    public InboxProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public static InboxProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public int getPinnedCount() {
        return count(1);
    }

    public UserInfoProto getPinned(int index) {
        return message(1, index, UserInfoProto.PARSER);
    }

    public int getThreadsCount() {
        return count(2);
    }

    /**
     * The index counts within field 2 alone, apart from the pinned list in field 1.
     */
    public UserInfoProto getThreads(int index) {
        return message(2, index, UserInfoProto.PARSER);
    }
}
