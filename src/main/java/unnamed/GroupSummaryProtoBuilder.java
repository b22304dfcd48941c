/*
 * Builds a GroupSummaryProto field by field, with the same numbers 1 to 6 that its getters read.
 * addMembers takes one ParticipantProto for the repeated field 4, and each setter returns the
 * builder.
 */
package unnamed;

public final class GroupSummaryProtoBuilder extends ProtoBuilder<GroupSummaryProto, GroupSummaryProtoBuilder> {
    GroupSummaryProtoBuilder() {
        super(GroupSummaryProto.PARSER);
    }

    public GroupSummaryProtoBuilder setNames(String value) {
        return set(1, value);
    }

    public GroupSummaryProtoBuilder setCount(int value) {
        return set(2, value);
    }

    public GroupSummaryProtoBuilder setRank(int value) {
        return set(3, value);
    }

    public GroupSummaryProtoBuilder addMembers(ParticipantProto value) {
        return set(4, value);
    }

    public GroupSummaryProtoBuilder setAvatar(ParticipantListProto value) {
        return set(5, value);
    }

    public GroupSummaryProtoBuilder setVisible(boolean value) {
        return set(6, value);
    }
}
