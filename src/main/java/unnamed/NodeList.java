/*
 * Raw list of GraphEntry records pairing a node's key with the node, used by Graph for its node
 * set and its paths. Lookups by key scan from the front and stop at the first match; addNode
 * itself accepts duplicate keys, which Graph.addNode rejects.
 */
package unnamed;

import java.util.ArrayList;

public class NodeList extends ArrayList {
    public void addNode(Node node) {
        add(new GraphEntry(node.getKey(), node));
    }

    public boolean containsKey(String key) {
        for (Object obj : this) {
            GraphEntry g = (GraphEntry) obj;
            if (g.getKey().equals(key))
                return true;
        }

        return false;
    }

    public Node getNodeByKey(String key) {
        for (Object obj : this) {
            GraphEntry g = (GraphEntry) obj;
            if (g.getKey().equals(key))
                return (Node) g.getValue();
        }

        return null;
    }

    public Node getNodeAt(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size() - 1.
        GraphEntry obj = (GraphEntry) super.get(index);
        return (Node) ((obj).getValue());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            Object obj = get(i);
            // Writes key_value pairs separated by ", " with none after the last, e.g. "a_1, b_2".
            builder.append(((GraphEntry) obj).getKey() + "_" + ((Node) ((GraphEntry) obj).getValue()).getValue() + (i != size() - 1 ? ", " : ""));
        }
        return builder.toString();
    }
}
