/*
 * Wraps a parsed message whose repeated field 1 holds ParticipantProto entries. parseFrom builds
 * one from raw bytes and throws ParseException when they cannot be read, and getParticipantsCount
 * bounds the indexes getParticipants accepts.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Participants, read by ParticipantList; also GroupSummaryProto field 5 and MediaGalleryProto
 * field 3.
 */
public final class ParticipantListProto extends FieldMessage {
    public static final MessageParser<ParticipantListProto> PARSER = new MessageParser<ParticipantListProto>(ParticipantListProto::new);

    private ParticipantListProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<ParticipantListProto> getParserForType() {
        return PARSER;
    }

    public static ParticipantListProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static ParticipantListProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static ParticipantListProtoBuilder newBuilder() {
        return new ParticipantListProtoBuilder();
    }

    @Override
    public ParticipantListProtoBuilder toBuilder() {
        // Gives a builder seeded by mergeFrom with this message's fields, for making a changed
        // copy.
        return newBuilder().mergeFrom(this);
    }

    public int getParticipantsCount() {
        return count(1);
    }

    /**
     * Pass an index from 0 to getParticipantsCount() - 1; the entry is decoded with
     * ParticipantProto.PARSER.
     */
    public ParticipantProto getParticipants(int index) {
        return message(1, index, ParticipantProto.PARSER);
    }
}
