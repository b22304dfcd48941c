/*
 * Turns a feed message into a list of Range attachments and, when the message has one, a poll
 * Section.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Feed extends ServerResponse {
    private List attachments;
    private boolean pollPresent;
    private Section poll;

    public Feed(Object entry) {
        super(entry);
        load((FeedMessage) entry);
    }

    private void load(FeedMessage message) {
        if (message == null) {
            return;
        }

        // Created after the null check, so for a null message getAttachments returns null.
        attachments = new ArrayList();
        for (int i = 0; i < message.getAttachmentCount(); i++) {
            attachments.add(new Range(message.getAttachment(i)));
        }
        // getPoll stays null whenever isPollPresent is false, so callers should check that flag
        // first.
        pollPresent = message.hasPoll();
        if (pollPresent) {
            poll = new Section(message.getPoll());
        }
    }

    public List getAttachments() {
        return attachments;
    }

    public boolean isPollPresent() {
        return pollPresent;
    }

    public Section getPoll() {
        return poll;
    }
}
