/*
 * Holds a count and the raw member values of a group message. GroupList builds one per group.
 */
package unnamed;

import java.util.ArrayList;

public class Group extends ServerResponse {
    private int count;
    private ArrayList members = new ArrayList();

    public Group(Object entry) {
        super(entry);
        load((GroupMessage) entry);
    }

    private void load(GroupMessage message) {
        if (message == null) {
            return;
        }

        count = message.getCount();
        // Members are copied as the message list gives them, without wrapping. The count is read
        // on its own, not taken from the list size.
        members.addAll(message.getMembersList());
    }

    public int getCount() {
        return count;
    }

    public ArrayList getMembers() {
        return members;
    }
}
