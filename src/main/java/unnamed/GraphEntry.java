/*
 * Pairs a string key with a Node; both are final, set once in the constructor and only read back.
 */
package unnamed;

/**
 * One keyed node of a NodeList.
 */
public class GraphEntry {
    private final String key;
    private final Node value;

    public GraphEntry(String key, Node value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Node getValue() {
        return value;
    }
}
