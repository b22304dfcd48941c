/*
 * Built from a parsed Seat message: the constructor hands the message to ServerResponse and then
 * copies each Seat value into a field once, so later reads never touch the message again. Only
 * money and level have setters; the other values stay as first loaded.
 */
package unnamed;

/**
 * A player at a table as the screens keep it: the values of a Seat message, of which money and
 * level change during play.
 */
public class ActionInfo extends ServerResponse {
    private int seatId;
    private long userId;
    private String userName;
    private long money;
    private boolean hasAvatarUrl;
    private String avatarUrl;
    private boolean hasNickname;
    private String nickname;
    private long level;
    private int score;
    private boolean active;
    private boolean enabled;

    /**
     * The argument is cast to Seat, so any other message type throws ClassCastException; null
     * passes the cast and leaves every field at its Java default (0, null, false).
     */
    public ActionInfo(Object message) {
        super(message);
        load((Seat) message);
    }

    private void load(Seat message) {
        if (message == null) {
            return;
        }

        seatId = message.getSeatId();
        userId = message.getUserId();
        userName = message.getUserName();
        money = message.getMoney();
        // The presence flags are copied beside their values, so a screen can check hasAvatarUrl or
        // hasNickname before it uses the string.
        hasAvatarUrl = message.hasAvatarUrl();
        avatarUrl = message.getAvatarUrl();
        hasNickname = message.hasNickname();
        nickname = message.getNickname();
        level = message.getLevel();
        score = message.getScore();
        active = message.isActive();
        enabled = message.isEnabled();
    }

    public int getSeatId() {
        return seatId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public boolean hasAvatarUrl() {
        return hasAvatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean hasNickname() {
        return hasNickname;
    }

    public String getNickname() {
        return nickname;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public int getScore() {
        return score;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
