/*
 * Holds four integer edges read from a bounds message. BoundsList creates one per item.
 */
package unnamed;

public class Bounds extends ServerResponse {
    private int left;
    private int right;
    private int top;
    private int bottom;

    /**
     * Requires a BoundsMessage. A null entry leaves all four edges at 0.
     */
    public Bounds(Object entry) {
        super(entry);
        load((BoundsMessage) entry);
    }

    private void load(BoundsMessage message) {
        if (message == null) {
            return;
        }

        left = message.getLeft();
        right = message.getRight();
        top = message.getTop();
        bottom = message.getBottom();
    }

    public int getLeft() {
        return left;
    }

    public int getBottom() {
        return bottom;
    }

    public int getTop() {
        return top;
    }
}
