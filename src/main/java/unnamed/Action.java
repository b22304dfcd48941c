/*
 * Copies one action message's flags, label, priority and kind into fields when built from a parsed
 * message. ActionList creates one per entry.
 */
package unnamed;

public class Action extends ServerResponse {
    private boolean enabled;
    private String label;
    private boolean visible;
    private int priority;
    private boolean primary;
    private int kind;

    /**
     * The entry must be an ActionMessage, or the cast throws. A null entry leaves every field at
     * its default.
     */
    public Action(Object entry) {
        super(entry);
        load((ActionMessage) entry);
    }

    private void load(ActionMessage message) {
        if (message == null) {
            return;
        }

        enabled = message.isEnabled();
        label = message.getLabel();
        visible = message.isVisible();
        priority = message.getPriority();
        primary = message.isPrimary();
        kind = message.getKind();
    }

    public String getLabel() {
        return label;
    }

    public int getPriority() {
        return priority;
    }

    public int getKind() {
        return kind;
    }
}
