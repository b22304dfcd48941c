/*
 * Reads a friend request from protobuf bytes. The shared PARSER builds each instance through the
 * private stream constructor, and the getters read fields 1 to 4. newBuilder and toBuilder start a
 * FriendRequestMessageBuilder that writes the same fields.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A friend request from another player (command bi): the id to answer with, the sender's name and
 * avatar URL, and an optional message.
 */
public final class FriendRequestMessage extends FieldMessage {
    public static final MessageParser<FriendRequestMessage> PARSER = new MessageParser<FriendRequestMessage>(FriendRequestMessage::new);

    /**
     * The extension registry fits the parser's signature but is not passed on; FieldMessage reads
     * the fields from the stream alone.
     */
    private FriendRequestMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<FriendRequestMessage> getParserForType() {
        return PARSER;
    }

    public static FriendRequestMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static FriendRequestMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static FriendRequestMessageBuilder newBuilder() {
        return new FriendRequestMessageBuilder();
    }

    @Override
    public FriendRequestMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getRequestId() {
        return int32(1);
    }

    public String getName() {
        return string(2);
    }

    public String getAvatarUrl() {
        return string(3);
    }

    /**
     * Checks field 4, the one getMessage reads, so an optional message that was sent can be told
     * apart from one that was not.
     */
    public boolean hasMessage() {
        return has(4);
    }

    public String getMessage() {
        return string(4);
    }
}
