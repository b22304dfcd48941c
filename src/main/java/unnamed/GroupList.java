/*
 * Parses raw bytes and wraps each group of the message in a Group, keeping order.
 */
package unnamed;

import java.util.ArrayList;

public class GroupList extends ServerResponse {
    /**
     * Starts empty, so null input or a parse failure yields an empty list, not null.
     */
    private ArrayList groups = new ArrayList();

    public GroupList(byte[] chunk) {
        if (chunk == null) {
            return;
        }
        try {
            load(GroupListMessage.parseFrom(chunk));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void load(GroupListMessage message) {
        if (message == null) {
            return;
        }

        for (int i = 0; i < message.getGroupCount(); i++) {
            groups.add(new Group(message.getGroup(i)));
        }
    }

    public ArrayList getGroups() {
        return groups;
    }
}
