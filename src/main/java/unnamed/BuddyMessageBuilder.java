/*
 * Sets five BuddyMessage fields: name (1), full name (2), game code (5), online (10) and playing
 * (11). The setters are not in field order, so check the number when adding one; each returns the
 * builder.
 */
package unnamed;

public final class BuddyMessageBuilder extends ProtoBuilder<BuddyMessage, BuddyMessageBuilder> {
    BuddyMessageBuilder() {
        super(BuddyMessage.PARSER);
    }

    public BuddyMessageBuilder setName(String value) {
        return set(1, value);
    }

    public BuddyMessageBuilder setFullName(String value) {
        return set(2, value);
    }

    public BuddyMessageBuilder setOnline(boolean value) {
        return set(10, value);
    }

    public BuddyMessageBuilder setGameCode(int value) {
        return set(5, value);
    }

    public BuddyMessageBuilder setPlaying(boolean value) {
        return set(11, value);
    }
}
