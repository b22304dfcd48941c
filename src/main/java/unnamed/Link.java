/*
 * Copies visible and enabled flags plus the text and target url from a link message. LinkList
 * builds one per link.
 */
package unnamed;

public class Link extends ServerResponse {
    private boolean visible;
    private boolean enabled;
    private String text;
    private String url;

    /**
     * Requires a LinkMessage. A null entry leaves text and url null.
     */
    public Link(Object entry) {
        super(entry);
        load((LinkMessage) entry);
    }

    private void load(LinkMessage message) {
        if (message == null) {
            return;
        }

        visible = message.isVisible();
        enabled = message.isEnabled();
        text = message.getText();
        url = message.getUrl();
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
