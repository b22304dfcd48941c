/*
 * Builds a BuddyListMessage; addBuddy writes a buddy into field 1 and returns the builder.
 */
package unnamed;

public final class BuddyListMessageBuilder extends ProtoBuilder<BuddyListMessage, BuddyListMessageBuilder> {
    BuddyListMessageBuilder() {
        super(BuddyListMessage.PARSER);
    }

    public BuddyListMessageBuilder addBuddy(BuddyMessage value) {
        return set(1, value);
    }
}
