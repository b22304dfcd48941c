/*
 * Builds a read-only buddy record from a BuddyMessage passed in as the server response. It copies
 * the message's flags and names, derives an avatar URL, then logs the main fields. Only some of
 * the copied fields have getters.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

public class BuddyInfo extends ServerResponse {
    private boolean active;
    private String name;
    private boolean hasPicture;
    private String avatarUrl;
    private boolean facebookLinked;
    private long facebookId;
    private boolean blocked;
    private boolean online;
    private boolean playing;
    private int gameCode;
    private boolean vip;
    private String fullName;
    private boolean premium;
    private boolean roomLocked;

    public BuddyInfo(Object RESPONSE) {
        super(RESPONSE);
        readFields(RESPONSE);
    }

    /**
     * The cast throws ClassCastException when the response is not a BuddyMessage.
     */
    private void readFields(Object data) {
        BuddyMessage ser = (BuddyMessage) data;
        this.active = ser.getActive();
        this.name = ser.getName();
        this.hasPicture = ser.getHasPicture();
        // An own picture gives an asset-host URL built by Urls.getAvatarUrl from the avatar name
        // and AppConfig.MAX_SIZE; for example, name ab and size 100 end in ab100.jpg.
        if (this.hasPicture) {
            this.avatarUrl = Urls.getAvatarUrl(ser.getAvatarName(), AppConfig.MAX_SIZE);
        }
        this.facebookLinked = ser.getFacebookLinked();
        this.facebookId = ser.getFacebookId();
        // This check runs after the own-picture check, so a linked account always wins: hasPicture
        // becomes true and the URL is the public picture for facebookId, with id 42 embedded as
        // 42. With neither flag set, avatarUrl stays null.
        if (this.facebookLinked) {
            this.hasPicture = true;
            this.avatarUrl = String.format("https://graph.facebook.com/%d/picture?type=normal", this.facebookId);
        }
        this.blocked = ser.getBlocked();
        this.online = ser.getOnline();
        this.playing = ser.getPlaying();
        this.gameCode = ser.getGameCode();
        this.vip = ser.getVip();
        this.fullName = ser.getFullName();
        this.premium = ser.getPremium();
        this.roomLocked = ser.getRoomLocked();
        // Logged on every parse, once for each buddy built.
        Gdx.app.log("BuddyObject", String.format("name: [%s], full name: [%s], fbId: [%d], is online: [%s], game code: [%d], room locked: [%s]", this.name, this.fullName, this.facebookId, this.online, this.gameCode, this.roomLocked));
    }

    public String getName() {
        return this.name;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public boolean isOnline() {
        return this.online;
    }

    public boolean isPlaying() {
        return this.playing;
    }

    public int getGameCode() {
        return this.gameCode;
    }

    public boolean isVip() {
        return this.vip;
    }

    public String getFullName() {
        return this.fullName;
    }

    public boolean isRoomLocked() {
        return this.roomLocked;
    }
}
