/*
 * Reads a contact group through FieldMessage accessors: an int id at field 1, repeated
 * UserPictureProto users at field 2 and a bool at field 3. Users are read by count plus index, so
 * callers loop from 0 to getUsersCount minus 1. ContactGroupProtoBuilder writes fields 1 and 2.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One contact group and its users (UserListProto field 1), read by ContactGroup.
 */
public final class ContactGroupProto extends FieldMessage {
    public static final MessageParser<ContactGroupProto> PARSER = new MessageParser<ContactGroupProto>(ContactGroupProto::new);

    /**
     * The extension registry goes unused; only the stream is passed on to FieldMessage.
     */
    private ContactGroupProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ContactGroupProto> getParserForType() {
        return PARSER;
    }

    public static ContactGroupProtoBuilder newBuilder() {
        return new ContactGroupProtoBuilder();
    }

    @Override
    public ContactGroupProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public static ContactGroupProto getDefaultInstance() {
        return empty(PARSER);
    }

    public int getId() {
        return int32(1);
    }

    public int getUsersCount() {
        return count(2);
    }

    public UserPictureProto getUsers(int index) {
        return message(2, index, UserPictureProto.PARSER);
    }

    public boolean isFlag() {
        return bool(3);
    }
}
