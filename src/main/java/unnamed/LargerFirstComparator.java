/*
 * Orders NodeList paths by descending size for Graph.topologicalOrder.
 */
package unnamed;

import java.util.Comparator;

class LargerFirstComparator implements Comparator {
    final Graph graph;

    LargerFirstComparator(Graph graph) {
        this.graph = graph;
    }


    @Override
    public int compare(Object obj1, Object obj2) {
        return compareSizes((NodeList) obj1, (NodeList) obj2);
    }

    public int compareSizes(NodeList l1, NodeList l2) {
        // Sizes 3 then 5 give 2, positive, so the 5-node path sorts first.
        return l2.size() - l1.size();
    }
}
