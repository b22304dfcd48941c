/*
 * Wraps every edge of an edge-list message in an Edge, keeping order.
 */
package unnamed;

import java.util.ArrayList;

public class EdgeList extends ServerResponse {
    /**
     * Starts empty, so a null message gives an empty list.
     */
    private ArrayList edges = new ArrayList();

    public EdgeList(Object entry) {
        super(entry);
        load((EdgeListMessage) entry);
    }

    private void load(EdgeListMessage message) {
        if (message == null) {
            return;
        }

        for (int i = 0; i < message.getEdgeCount(); i++) {
            edges.add(new Edge(message.getEdge(i)));
        }
    }

    public ArrayList getEdges() {
        return edges;
    }
}
