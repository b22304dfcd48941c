/*
 * Holds a title, an active flag and the section's items, each wrapped in a SectionItem in message
 * order. Feed uses it for the poll.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Section extends ServerResponse {
    private boolean active;
    private String title;
    private List items;

    public Section(Object entry) {
        super(entry);
        load((SectionMessage) entry);
    }

    private void load(SectionMessage message) {
        if (message == null) {
            return;
        }

        active = message.isActive();
        title = message.getTitle();
        // Created after the null check, so getItems returns null for a null message.
        items = new ArrayList();
        for (int i = 0; i < message.getItemCount(); i++) {
            items.add(new SectionItem(message.getItem(i)));
        }
    }

    public String getTitle() {
        return title;
    }

    public List getItems() {
        return items;
    }
}
