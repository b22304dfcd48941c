/*
 * Copies title, subtitle and url from a meta message, together with whether each one was present.
 */
package unnamed;

public class MetaInfo extends ServerResponse {
    private boolean hasTitle;
    private boolean hasSubtitle;
    private boolean hasUrl;
    private String title;
    private String subtitle;
    private String url;

    public MetaInfo(Object entry) {
        super(entry);
        load((MetaMessage) entry);
    }

    private void load(MetaMessage message) {
        if (message == null) {
            return;
        }

        // Presence is read separately from each value. The getters return the value alone, and the
        // flags have no getter here.
        hasTitle = message.hasTitle();
        hasSubtitle = message.hasSubtitle();
        hasUrl = message.hasUrl();
        title = message.getTitle();
        subtitle = message.getSubtitle();
        url = message.getUrl();
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
