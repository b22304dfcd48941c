/*
 * Copies a position, a total, and first and last flags from an edge message. EdgeList builds one
 * per edge.
 */
package unnamed;

public class Edge extends ServerResponse {
    private int position;
    private int total;
    private boolean first;
    private boolean last;

    /**
     * Requires an EdgeMessage. A null entry leaves position and total at 0.
     */
    public Edge(Object entry) {
        super(entry);
        load((EdgeMessage) entry);
    }

    private void load(EdgeMessage message) {
        if (message == null) {
            return;
        }

        first = message.isFirst();
        last = message.isLast();
        position = message.getPosition();
        total = message.getTotal();
    }

    public int getPosition() {
        return position;
    }

    public int getTotal() {
        return total;
    }
}
