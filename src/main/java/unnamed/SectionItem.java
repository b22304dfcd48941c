/*
 * Copies selected and checked flags, a label and a weight from a section item message. Section
 * builds one per item.
 */
package unnamed;

public class SectionItem extends ServerResponse {
    private boolean selected;
    private boolean checked;
    private String label;
    private int weight;

    /**
     * Requires a SectionItemMessage. A null entry leaves the label null and the weight 0.
     */
    public SectionItem(Object entry) {
        super(entry);
        load((SectionItemMessage) entry);
    }

    private void load(SectionItemMessage message) {
        if (message == null) {
            return;
        }

        selected = message.isSelected();
        label = message.getLabel();
        checked = message.isChecked();
        weight = message.getWeight();
    }

    public boolean isSelected() {
        return selected;
    }

    public String getLabel() {
        return label;
    }

    public int getWeight() {
        return weight;
    }
}
