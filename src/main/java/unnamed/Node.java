/*
 * Graph vertex holding a string key, an arbitrary value and its edge list. Graph.addEdge adds an
 * edge on both ends, so the list holds neighbours in insertion order; the key is what NodeList
 * lookups match on.
 */
package unnamed;

public class Node {
    private EdgeList2 edges;
    private String key;
    private Object value;

    private Node() {
    }

    public Node(String key, Object val) {
        this(key, val, null);
    }

    public Node(String key, Object val, EdgeList2 edges) {
        this.key = key;
        value = val;
        // A null list gets a fresh one; a given list is used directly, not copied.
        if (edges == null) {
            this.edges = new EdgeList2();
        } else {
            this.edges = edges;
        }
    }

    public void addEdge(Node dest, int weight) {
        addEdgeRecord(new Edge2(dest, weight));
    }

    public void addEdgeRecord(Edge2 edge) {
        edges.add(edge);
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public EdgeList2 getEdges() {
        return edges;
    }
}
