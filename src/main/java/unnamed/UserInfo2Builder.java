/*
 * Chained builder for UserInfo2 that holds a username, a full name, gold and a coin flag in fields
 * 1 to 4. Gold is set as a string, not a number.
 */
package unnamed;

public final class UserInfo2Builder extends ProtoBuilder<UserInfo2, UserInfo2Builder> {
    UserInfo2Builder() {
        super(UserInfo2.PARSER);
    }

    /**
     * Accepts a parent but does not keep it.
     */
    UserInfo2Builder(Object parent) {
        this();
    }

    static UserInfo2Builder create() {
        return new UserInfo2Builder();
    }

    public UserInfo2Builder setUsername(String value) {
        return set(1, value);
    }

    public UserInfo2Builder setFullname(String value) {
        return set(2, value);
    }

    public UserInfo2Builder setGold(String value) {
        return set(3, value);
    }

    public UserInfo2Builder setCoin(boolean value) {
        return set(4, value);
    }
}
