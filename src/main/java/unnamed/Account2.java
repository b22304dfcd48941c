/*
 * Turns one parsed item message into a plain object. Its fields are copied once in load and then
 * read through getters. It can be built from raw bytes, which are parsed first, or from a message
 * already parsed, as ItemList2 does for each of its items. Only the count can be changed after
 * loading.
 */
package unnamed;

public class Account2 extends ServerResponse {
    private boolean verified;
    private boolean active;
    private boolean hidden;
    private boolean pinned;
    private boolean locked;
    private boolean archived;
    private boolean starred;
    private boolean muted;
    private String title;
    private String subtitle;
    private long timestamp;
    private int count;
    private Carrier owner;
    private String url;
    private String thumbnail;
    private int total;

    /**
     * Parses the bytes itself and goes through the implicit no-argument superclass constructor.
     * Null bytes or a parse failure leave every field at its default of false, zero or null, and
     * the failure is only printed.
     */
    public Account2(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(ItemMessage.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The entry must be an ItemMessage, or the cast throws ClassCastException. A null entry
     * reaches load, which returns at once.
     */
    public Account2(Object entry) {
        super(entry);
        load((ItemMessage) entry);
    }

    private void load(ItemMessage message) {
        if (message == null) {
            return;
        }

        verified = message.isVerified();
        active = message.isActive();
        hidden = message.isHidden();
        pinned = message.isPinned();
        locked = message.isLocked();
        archived = message.isArchived();
        starred = message.isStarred();
        muted = message.isMuted();
        title = message.getTitle();
        subtitle = message.getSubtitle();
        timestamp = message.getTimestamp();
        count = message.getCount();
        // A new Carrier is built on every load from whatever the message returns as owner.
        owner = new Carrier(message.getOwner());
        url = message.getUrl();
        thumbnail = message.getThumbnail();
        total = message.getTotal();
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }

    /**
     * The only setter, so count is the one field that can differ from the loaded message.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public Carrier getOwner() {
        return owner;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getTotal() {
        return total;
    }
}
