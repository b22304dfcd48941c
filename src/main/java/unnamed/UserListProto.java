/*
 * Protobuf list of contact groups held in repeated field 1. Each entry is decoded with
 * ContactGroupProto.PARSER when read by index. PARSER parses the list from bytes, and
 * UserListProtoBuilder rebuilds it.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Contact groups, read by UserList.
 */
public final class UserListProto extends FieldMessage {
    public static final MessageParser<UserListProto> PARSER = new MessageParser<UserListProto>(UserListProto::new);

    private UserListProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<UserListProto> getParserForType() {
        return PARSER;
    }

    public static UserListProtoBuilder newBuilder() {
        return new UserListProtoBuilder();
    }

    @Override
    public UserListProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public static UserListProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    /**
     * Use with getUsers to walk the groups, with indexes from 0 up to one below this count.
     */
    public int getUsersCount() {
        return count(1);
    }

    public ContactGroupProto getUsers(int index) {
        return message(1, index, ContactGroupProto.PARSER);
    }
}
