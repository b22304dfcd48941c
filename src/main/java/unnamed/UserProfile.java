/*
 * Parses bytes as a Record into the user's session and account data, mapping the Record's fields
 * onto profile values: name to sessionId, number to userId, displayName to avatarUrl, startTime to
 * gold, endTime to xu, description to fullName, path to phone, level to vipLevel, depth to
 * expLevel and rank to vipPercent. Most boolean fields only record which Record fields were
 * present. Null or unparseable data leaves all values at their defaults.
 */
package unnamed;

public class UserProfile extends ServerResponse {
    private boolean verified;
    private String sessionId;
    private boolean hasAvatar;
    private int userId;
    private boolean premium;
    private boolean hasPicture;
    private boolean usesFacebookPicture;
    private boolean muted;
    private boolean friend;
    private boolean invited;
    private boolean blocked;
    private boolean vip;
    private boolean reported;
    private boolean away;
    private String avatarUrl;
    private String pictureUrl;
    private String fullName;
    private long facebookUserId;
    private long gold;
    private long xu;
    private String phone;
    private int vipLevel;
    private int expLevel;
    private int vipPercent;
    private boolean hasCoinBonus;
    private boolean hasGoldBonus;

    public UserProfile(byte[] data) {
        if (data != null)
            try {
                load(Record.parseFrom(data));
            } catch (ParseException e) {
                e.printStackTrace();
            }
    }

    private void load(Record point) {
        if (point != null) {
            verified = point.hasName();
            sessionId = point.getName();
            hasAvatar = point.hasNumber();
            userId = point.getNumber();
            premium = point.hasDisplayName();
            avatarUrl = point.getDisplayName();
            hasPicture = point.hasOwner();
            // The owner field becomes an avatar URL of size 128 through Urls.getAvatarUrl; without
            // it, pictureUrl stays null unless the Facebook step below sets it.
            if (hasPicture) {
                pictureUrl = Urls.getAvatarUrl(point.getOwner(), 128);
            }

            usesFacebookPicture = point.hasSize();
            facebookUserId = point.getSize();
            // Checked after the avatar step, so a size field replaces the avatar URL with the
            // Facebook picture URL for facebookUserId and sets hasPicture; size 1001, for example,
            // puts /1001/picture into the URL.
            if (usesFacebookPicture) {
                hasPicture = true;
                pictureUrl = String.format("https://graph.facebook.com/%d/picture?type=normal", facebookUserId);
            }
            friend = point.hasStartTime();
            gold = point.getStartTime();
            muted = point.hasDescription();
            fullName = point.getDescription();
            invited = point.hasPath();
            phone = point.getPath();
            blocked = point.hasEndTime();
            xu = point.getEndTime();
            vip = point.hasLevel();
            vipLevel = point.getLevel();
            reported = point.hasDepth();
            expLevel = point.getDepth();
            away = point.hasRank();
            vipPercent = point.getRank();

            // Both bonus flags take the Record's value only when the field is present and are
            // false otherwise, so an absent field and an explicit false look the same.
            if (point.hasEnabled()) {
                hasCoinBonus = point.getEnabled();
            } else {
                hasCoinBonus = false;
            }

            if (point.hasVisible()) {
                hasGoldBonus = point.getVisible();
            } else {
                hasGoldBonus = false;
            }
        }
    }

    public boolean hasCoinBonus() {
        return hasCoinBonus;
    }

    public boolean hasGoldBonus() {
        return hasGoldBonus;
    }

    public int getUserId() {
        return userId;
    }

    public long getFacebookUserId() {
        return facebookUserId;
    }

    public long getGold() {
        return gold;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getXu() {
        return xu;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public int getVipPercent() {
        return vipPercent;
    }
}
