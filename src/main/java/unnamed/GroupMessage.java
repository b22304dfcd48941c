/*
 * Reads one group: an int count in field 1 and member names as a repeated string field 2.
 * newBuilder and toBuilder lead to GroupMessageBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.List;

/**
 * A count and member names (GroupListMessage field 1), read by Group.
 */
public final class GroupMessage extends FieldMessage {
    public static final MessageParser<GroupMessage> PARSER = new MessageParser<GroupMessage>(GroupMessage::new);

    private GroupMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<GroupMessage> getParserForType() {
        return PARSER;
    }

    public static GroupMessage getDefaultInstance() {
        return empty(PARSER);
    }

    public static GroupMessageBuilder newBuilder() {
        return new GroupMessageBuilder();
    }

    @Override
    public GroupMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Reads its own field 1; it is not computed from the member list, so the two can differ.
     */
    public int getCount() {
        return int32(1);
    }

    /**
     * All of field 2's strings come back as one list, unlike the index-based getters of the other
     * messages.
     */
    public List<String> getMembersList() {
        return strings(2);
    }
}
