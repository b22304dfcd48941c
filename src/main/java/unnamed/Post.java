/*
 * Copies one game info message into a post. The field names differ from the message's: rank holds
 * the id, handle the title, category the description and summary the status. The picture url comes
 * from the message url through Urls.getAvatarUrl, or from the expire time used as a user id when
 * that is present. The creation date is built from the message timestamp, and DateDescComparator
 * sorts on it.
 */
package unnamed;

import java.util.Date;

public class Post extends ServerResponse {
    private int rank;
    private String name;
    private String handle;
    private Date createdAt;
    private boolean liked;
    private boolean shared;
    private boolean saved;
    private String category;
    private boolean pinned;
    private String summary;
    private boolean flagged;
    private String pictureUrl;
    private boolean hasPicture;
    private long userId;
    private boolean edited;

    private void load(GameInfo message) {
        if (message == null) {
            return;
        }

        rank = message.getId();
        // edited records whether the name is present; in the same way, saved tracks the
        // description and pinned tracks the status, apart from their values.
        edited = message.hasName();
        name = message.getName();
        handle = message.getTitle();
        liked = message.getEnabled();
        shared = message.getVisible();
        saved = message.hasDescription();
        category = message.getDescription();
        pinned = message.hasStatus();
        summary = message.getStatus();
        flagged = message.hasUrl();
        if (flagged) {
            pictureUrl = Urls.getAvatarUrl(
                    message.getUrl(), AppConfig.MAX_SIZE);
        }
        hasPicture = message.hasExpireTime();
        // userId is read even when hasPicture is false.
        userId = message.getExpireTime();
        // Checked after the url branch, so when both are present the user-id address wins.
        if (hasPicture) {
            pictureUrl = String.format("https://graph.facebook.com/%d/picture?type=normal", Long.valueOf(userId));
        }
        // The Date constructor takes the timestamp as milliseconds since the epoch.
        createdAt = new Date(message.getTimestamp());
    }

    /**
     * Requires a GameInfo entry. A null entry leaves createdAt null.
     */
    public Post(Object entry) {
        super(entry);
        load((GameInfo) entry);
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isShared() {
        return shared;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getRank() {
        return rank;
    }

    public String getHandle() {
        return handle;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
