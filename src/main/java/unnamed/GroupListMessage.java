/*
 * Reads a list of groups from protobuf bytes. Field 1 repeats GroupMessage entries, counted by
 * getGroupCount and parsed one at a time by getGroup.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Groups, read by GroupList.
 */
public final class GroupListMessage extends FieldMessage {
    public static final MessageParser<GroupListMessage> PARSER = new MessageParser<GroupListMessage>(GroupListMessage::new);

    private GroupListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<GroupListMessage> getParserForType() {
        return PARSER;
    }

    public static GroupListMessage parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static GroupListMessageBuilder newBuilder() {
        return new GroupListMessageBuilder();
    }

    @Override
    public GroupListMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getGroupCount() {
        return count(1);
    }

    /**
     * Parses entry index of field 1 with GroupMessage.PARSER; for a count of 3, indexes 0, 1 and 2
     * are valid.
     */
    public GroupMessage getGroup(int index) {
        return message(1, index, GroupMessage.PARSER);
    }
}
