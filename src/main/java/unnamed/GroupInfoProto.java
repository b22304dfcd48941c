/*
 * Reads a group's record from protobuf bytes. parseFrom runs the shared PARSER, the getters read
 * fields 1 to 11, and toBuilder seeds a GroupInfoProtoBuilder that writes the same field numbers.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Owner and tag cards, level, member count, the Phom finish message and the group's flags, read by
 * GroupInfo. Owner and tags are card strings for CardCodec.
 */
public final class GroupInfoProto extends FieldMessage {
    public static final MessageParser<GroupInfoProto> PARSER = new MessageParser<GroupInfoProto>(GroupInfoProto::new);

    private GroupInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<GroupInfoProto> getParserForType() {
        return PARSER;
    }

    public static GroupInfoProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static GroupInfoProtoBuilder newBuilder() {
        return new GroupInfoProtoBuilder();
    }

    @Override
    public GroupInfoProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Owner and tags each have a presence test, so an absent card string can be told from a
     * present one before it is decoded.
     */
    public boolean hasOwner() {
        return has(1);
    }

    public String getOwner() {
        return string(1);
    }

    public boolean hasTags() {
        return has(2);
    }

    public String getTags() {
        return string(2);
    }

    /**
     * Level and member count have no presence test and are read directly.
     */
    public int getLevel() {
        return int32(3);
    }

    public int getMemberCount() {
        return int32(4);
    }

    public boolean hasAvatar() {
        return has(5);
    }

    /**
     * Field 5 is parsed with FinishPhomProto.PARSER; check hasAvatar first to know whether it was
     * sent.
     */
    public FinishPhomProto getAvatar() {
        return message(5, FinishPhomProto.PARSER);
    }

    /**
     * Fields 6 to 11 are six flags, read with bool and no presence test.
     */
    public boolean isArchived() {
        return bool(6);
    }

    public boolean isLocked() {
        return bool(7);
    }

    public boolean isMuted() {
        return bool(8);
    }

    public boolean isPinned() {
        return bool(9);
    }

    public boolean isPublic() {
        return bool(10);
    }

    public boolean isVerified() {
        return bool(11);
    }
}
