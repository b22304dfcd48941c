/*
 * Reads a group summary from protobuf bytes through the shared PARSER. Fields 1 to 3 hold names,
 * count and rank, field 4 repeats ParticipantProto members, field 5 holds a nested participant
 * list and field 6 a visibility flag.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Name cards, count, rank, members and a participant list, read by GroupSummary. Names are a
 * card string for CardCodec.
 */
public final class GroupSummaryProto extends FieldMessage {
    public static final MessageParser<GroupSummaryProto> PARSER = new MessageParser<GroupSummaryProto>(GroupSummaryProto::new);

    private GroupSummaryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<GroupSummaryProto> getParserForType() {
        return PARSER;
    }

    public static GroupSummaryProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static GroupSummaryProtoBuilder newBuilder() {
        return new GroupSummaryProtoBuilder();
    }

    @Override
    public GroupSummaryProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Every single-valued field (1 to 3, 5 and 6) has a has-method; the repeated field 4 is sized
     * with getMembersCount instead.
     */
    public boolean hasNames() {
        return has(1);
    }

    public String getNames() {
        return string(1);
    }

    public boolean hasCount() {
        return has(2);
    }

    public int getCount() {
        return int32(2);
    }

    public boolean hasRank() {
        return has(3);
    }

    public int getRank() {
        return int32(3);
    }

    public int getMembersCount() {
        return count(4);
    }

    /**
     * Parses entry index of field 4; indexes run from 0 to getMembersCount() - 1.
     */
    public ParticipantProto getMembers(int index) {
        return message(4, index, ParticipantProto.PARSER);
    }

    public boolean hasAvatar() {
        return has(5);
    }

    /**
     * Field 5 is parsed with ParticipantListProto.PARSER; hasAvatar tells whether it was sent.
     */
    public ParticipantListProto getAvatar() {
        return message(5, ParticipantListProto.PARSER);
    }

    public boolean hasVisible() {
        return has(6);
    }

    public boolean isVisible() {
        return bool(6);
    }
}
