/*
 * Copies a UserInfo2 message into flags and strings: title, subtitle and footer take username,
 * fullname and gold, selected takes coin, and the boolean fields record which of those were
 * present.
 */
package unnamed;

public class ListItemInfo extends ServerResponse {
    private boolean active;
    private boolean locked;
    private boolean muted;
    private boolean pinned;
    private String title;
    private String subtitle;
    private String footer;
    private boolean selected;

    /**
     * obj must be a UserInfo2 or null; any other type fails the cast with ClassCastException,
     * while null skips loading and leaves the defaults.
     */
    public ListItemInfo(Object obj) {
        super(obj);
        load((UserInfo2) obj);
    }

    private void load(UserInfo2 point) {
        if (point != null) {
            active = point.hasUsername();
            locked = point.hasFullname();
            muted = point.hasGold();
            title = point.getUsername();
            subtitle = point.getFullname();
            footer = point.getGold();
            pinned = point.hasCoin();
            selected = point.getCoin();
        }
    }

    public boolean isLocked() {
        return locked;
    }

    public String getFooter() {
        return footer;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSelected() {
        return selected;
    }
}
