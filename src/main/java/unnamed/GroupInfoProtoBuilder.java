/*
 * Builds a GroupInfoProto with one setter for each of its fields 1 to 11, using the same numbers
 * as the getters. Each setter returns the builder so calls chain.
 */
package unnamed;

public final class GroupInfoProtoBuilder extends ProtoBuilder<GroupInfoProto, GroupInfoProtoBuilder> {
    GroupInfoProtoBuilder() {
        super(GroupInfoProto.PARSER);
    }

    public GroupInfoProtoBuilder setOwner(String value) {
        return set(1, value);
    }

    public GroupInfoProtoBuilder setTags(String value) {
        return set(2, value);
    }

    public GroupInfoProtoBuilder setLevel(int value) {
        return set(3, value);
    }

    public GroupInfoProtoBuilder setMemberCount(int value) {
        return set(4, value);
    }

    /**
     * Takes a FinishPhomProto, the same type getAvatar parses from field 5.
     */
    public GroupInfoProtoBuilder setAvatar(FinishPhomProto value) {
        return set(5, value);
    }

    /**
     * Flags 6 to 11 follow, in the order archived, locked, muted, pinned, public, verified.
     */
    public GroupInfoProtoBuilder setArchived(boolean value) {
        return set(6, value);
    }

    public GroupInfoProtoBuilder setLocked(boolean value) {
        return set(7, value);
    }

    public GroupInfoProtoBuilder setMuted(boolean value) {
        return set(8, value);
    }

    public GroupInfoProtoBuilder setPinned(boolean value) {
        return set(9, value);
    }

    public GroupInfoProtoBuilder setPublic(boolean value) {
        return set(10, value);
    }

    public GroupInfoProtoBuilder setVerified(boolean value) {
        return set(11, value);
    }
}
