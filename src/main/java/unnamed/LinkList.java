/*
 * Parses raw bytes and wraps each link of the message in a Link, in order.
 */
package unnamed;

import java.util.ArrayList;

public class LinkList extends ServerResponse {
    /**
     * Starts empty, so null input or a parse failure still yields an empty list.
     */
    private ArrayList links = new ArrayList();

    public LinkList(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(LinkListMessage.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(LinkListMessage message) {
        if (message == null) {
            return;
        }

        for (int i = 0; i < message.getLinkCount(); i++) {
            links.add(new Link(message.getLink(i)));
        }
    }

    public ArrayList getLinks() {
        return links;
    }
}
