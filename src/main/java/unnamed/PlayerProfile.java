/*
 * Copies a player-profile protobuf message into flags, counters and strings. Getters cover score,
 * level, wins, losses, name, avatar URL and country. The other flags are stored but not exposed
 * here.
 */
package unnamed;

public class PlayerProfile extends ServerResponse {
    private boolean premium;
    private boolean friend;
    private int wins;
    private int losses;
    private boolean online;
    private boolean muted;
    private boolean blocked;
    private boolean verified;
    private String avatarUrl;
    private String country;
    private int score;
    private String name;
    private int level;
    private boolean banned;

    /**
     * Called once, from the constructor. A null message leaves strings null, counts zero and flags
     * false.
     */
    private void loadFrom(PlayerProfileProto msg) {
        if(msg != null)
        {
            this.premium = msg.isPremium();
            this.friend = msg.isFriend();
            this.wins = msg.getWins();
            this.losses = msg.getLosses();
            this.online = msg.isOnline();
            this.muted = msg.isMuted();
            this.blocked = msg.isBlocked();
            this.score = msg.getScore();
            this.name = msg.getName();
            this.banned = msg.isBanned();
            this.verified = msg.isVerified();
            this.avatarUrl = msg.getAvatarUrl();
            this.country = msg.getCountry();
            this.level = msg.getLevel();
        }
    }
    /**
     * The input must be a PlayerProfileProto, or the cast throws ClassCastException after the
     * superclass has already received it.
     */
    public PlayerProfile(Object input) {
        super(input);
        loadFrom((PlayerProfileProto)input);
    }

    //GETTER
    public int getScore() {
        return this.score;
    }
    public int getLevel() {
        return this.level;
    }
    public int getWins() {
        return this.wins;
    }
    public int getLosses() {
        return this.losses;
    }
    public String getName() {
        return this.name;
    }
    public String getAvatarUrl() {
        return this.avatarUrl;
    }
    public String getCountry() {
        return this.country;
    }
}
