/*
 * Reads three fields of a parsed message: int id (1), int level (2) and a string (3), each with a
 * has check beside its getter. ParticipantProtoBuilder writes the same numbers.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A participant's id, level and role cards, read by Participant. Roles are a card string for
 * CardCodec.
 */
public final class ParticipantProto extends FieldMessage {
    /**
     * Because the constructor is private, this method reference is the only way instances are
     * made.
     */
    public static final MessageParser<ParticipantProto> PARSER = new MessageParser<ParticipantProto>(ParticipantProto::new);

    private ParticipantProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ParticipantProto> getParserForType() {
        return PARSER;
    }

    public static ParticipantProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static ParticipantProtoBuilder newBuilder() {
        return new ParticipantProtoBuilder();
    }

    @Override
    public ParticipantProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasId() {
        return has(1);
    }

    public int getId() {
        return int32(1);
    }

    public boolean hasLevel() {
        return has(2);
    }

    public int getLevel() {
        return int32(2);
    }

    public boolean hasRoles() {
        return has(3);
    }

    /**
     * Returns field 3 as the raw string; turning it into cards is left to the reader.
     */
    public String getRoles() {
        return string(3);
    }
}
