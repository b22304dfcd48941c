/*
 * Parses bytes as a RoomDetailsProto into a name, an owner, creation and expiry times and a
 * picture URL. The owner becomes a PlayerInfo only when present. The picture comes from
 * Urls.getAvatarUrl unless a Facebook id is present, which takes precedence.
 */
package unnamed;

public class RoomInfo2 extends ServerResponse {
    private boolean hasOwner;
    private boolean locked;
    private boolean active;
    private boolean full;
    private boolean hasPicture;
    private boolean hasFacebookPicture;
    private PlayerInfo owner;
    private String name;
    private long createdAt;
    private long expiresAt;
    private String pictureUrl;
    private long facebookId;

    /**
     * Null data or a ParseException leaves every field at its default, so getOwner and
     * getPictureUrl return null.
     */
    public RoomInfo2(byte[] data) {
        if (data != null)
            try {
                load(RoomDetailsProto.parseFrom(data));
            } catch (ParseException e) {
                e.printStackTrace();
            }
    }

    private void load(RoomDetailsProto point) {
        if (point != null) {
            hasOwner = point.hasOwner();
            // locked, active and full record whether the name, creation time and expiry time were
            // present; isActive and isFull report those presence bits.
            locked = point.hasName();
            active = point.hasCreatedAt();
            hasPicture = point.hasPicture();
            hasFacebookPicture = point.hasFacebookId();
            full = point.hasExpiresAt();
            if (hasOwner) {
                owner = new PlayerInfo(point.getOwner());
            }
            name = point.getName();
            createdAt = point.getCreatedAt();
            expiresAt = point.getExpiresAt();
            if (hasPicture) {
                pictureUrl = Urls.getAvatarUrl(point.getPicture(), AppConfig.MAX_SIZE);
            }
            facebookId = point.getFacebookId();
            // Runs after the avatar step, so a Facebook id overwrites any avatar URL and sets
            // hasPicture even when no picture field came; for id 42 the URL path contains
            // /42/picture.
            if (hasFacebookPicture) {
                hasPicture = true;
                pictureUrl = String.format("https://graph.facebook.com/%d/picture?type=normal", facebookId);
            }
        }
    }

    public boolean isActive() {
        return active;
    }

    public boolean isFull() {
        return full;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public PlayerInfo getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
