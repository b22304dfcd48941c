/*
 * Wraps each action of a parsed action-list message in an Action, keeping message order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActionList extends ServerResponse {
    private List actions;

    public ActionList(Object entry) {
        super(entry);
        load((ActionListMessage) entry);
    }

    private void load(ActionListMessage message) {
        if (message == null) {
            return;
        }

        // The list is created only after the null check, so getActions returns null, not an empty
        // list, when the entry was null.
        actions = new ArrayList();
        for (int i = 0; i < message.getActionCount(); i++) {
            ActionMessage actionMessage = message.getAction(i);
            actions.add(new Action(actionMessage));
        }
    }

    public List getActions() {
        return actions;
    }
}
