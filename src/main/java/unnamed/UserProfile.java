package unnamed;

public class UserProfile extends ServerResponse {
    private boolean verified;
    private String displayName;
    private boolean hasAvatar;
    private int level;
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
    private String flag;
    private long userId;
    private long coins;
    private long gold;
    private String status3;
    private int wins;
    private int loses;
    private int draws;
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
            displayName = point.getName();
            hasAvatar = point.hasNumber();
            level = point.getNumber();
            premium = point.hasDisplayName();
            avatarUrl = point.getDisplayName();
            hasPicture = point.hasOwner();
            if (hasPicture) {
                pictureUrl = Urls.getAvatarUrl(point.getOwner(), 128);
            }

            usesFacebookPicture = point.hasSize();
            userId = point.getSize();
            if (usesFacebookPicture) {
                hasPicture = true;
                pictureUrl = String.format("https://graph.facebook.com/%d/picture?type=normal", userId);
            }
            friend = point.hasStartTime();
            coins = point.getStartTime();
            muted = point.hasDescription();
            flag = point.getDescription();
            invited = point.hasPath();
            status3 = point.getPath();
            blocked = point.hasEndTime();
            gold = point.getEndTime();
            vip = point.hasLevel();
            wins = point.getLevel();
            reported = point.hasDepth();
            loses = point.getDepth();
            away = point.hasRank();
            draws = point.getRank();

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

    public int getLevel() {
        return level;
    }

    public long getUserId() {
        return userId;
    }

    public long getCoins() {
        return coins;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getFlag() {
        return flag;
    }

    public String getStatus3() {
        return status3;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getGold() {
        return gold;
    }

    public int getWins() {
        return wins;
    }

    public int getLoses() {
        return loses;
    }

    public int getDraws() {
        return draws;
    }
}
