/*
 * Builds a GroupMessage: setCount writes field 1 and addMembers writes a name to field 2, and both
 * return the builder.
 */
package unnamed;

public final class GroupMessageBuilder extends ProtoBuilder<GroupMessage, GroupMessageBuilder> {
    GroupMessageBuilder() {
        super(GroupMessage.PARSER);
    }

    public GroupMessageBuilder setCount(int value) {
        return set(1, value);
    }

    public GroupMessageBuilder addMembers(String value) {
        return set(2, value);
    }
}
