/*
 * Builds a GroupListMessage; addGroup writes a GroupMessage to field 1, which getGroup reads.
 */
package unnamed;

public final class GroupListMessageBuilder extends ProtoBuilder<GroupListMessage, GroupListMessageBuilder> {
    GroupListMessageBuilder() {
        super(GroupListMessage.PARSER);
    }

    public GroupListMessageBuilder addGroup(GroupMessage value) {
        return set(1, value);
    }
}
