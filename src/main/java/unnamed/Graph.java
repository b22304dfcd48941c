/*
 * Undirected graph whose nodes sit in a NodeList and are unique by key, with a path search and an
 * ordering built on it. addEdge stores each edge on both endpoints, so a leaf is a node with
 * exactly one edge. findPathsFromLeaves searches depth-first from every leaf, using the
 * currentPath field as shared working state, and topologicalOrder merges the resulting paths into
 * one sequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Graph {
    private NodeList nodes;
    private NodeList currentPath = null;

    {
        nodes = new NodeList();
    }

    public void addNode(Node node) {
        if (nodes.containsKey(node.getKey()))
            throw new IllegalArgumentException("There already exists a node in the graph with key " + node.getKey());

        nodes.addNode(node);
    }

    /**
     * Add an edge with weight zero
     */
    public void addEdge(Node a, Node b) {
        addEdge(a, b, 0);
    }

    /**
     * Add an edge, stored on both nodes
     */
    public void addEdge(Node a, Node b, int weight) {
        if (!nodes.containsKey(a.getKey()) || !nodes.containsKey(b.getKey()))
            throw new IllegalArgumentException("One or both of the nodes supplied were not members of the graph.");

        // Storing both directions lets the search walk either way and makes countIncoming equal
        // each node's edge count; A-B gives A and B one each.
        a.addEdge(b, weight);
        b.addEdge(a, weight);
    }

    public int nodeCount() {
        return nodes.size();
    }

    public NodeList getNodes() {
        return nodes;
    }

    /**
     * Collect every path that starts at a node with exactly one incoming edge
     * and ends at another such node
     */
    public List findPathsFromLeaves() {
        // An empty graph yields null rather than an empty list; topologicalOrder checks for it.
        if (nodes == null || nodes.size() == 0)
            return null;
        else {
            List result = new ArrayList(),
                    leaves = new ArrayList();

            for (Object record : nodes) {
                Node node = (Node) ((GraphEntry) record).getValue();
                if (countIncoming(nodes, node) == 1) {
                    leaves.add(node);
                }
            }

            for (Object item : leaves) {
                // currentPath is shared with collectPath and must start empty for each leaf,
                // because the top-level start node is never removed.
                currentPath = new NodeList();
                List path = collectPath(nodes, (Node) item);
                // Each path is found from both ends, so A-B gives [A, B] and [B, A].
                result.addAll(path);
            }

            return result;
        }
    }

    /**
     * Merge all paths into one order: the longest path first, then each node of
     * the other paths right after its first neighbour already placed
     */
    public NodeList topologicalOrder() {
        List r = findPathsFromLeaves();

        NodeList result = new NodeList();
        if (r != null && r.size() > 0) {
            Collections.sort(r, new LargerFirstComparator(this));

            List allNodes = new ArrayList();

            for (Object record : (NodeList) r.get(0))
                allNodes.add((Node) ((GraphEntry) record).getValue());

            for (int i = 1; i < r.size(); i++) {
                for (Object n : (NodeList) r.get(i)) {
                    Node node = (Node) ((GraphEntry) n).getValue();

                    Node parent = null;
                    for (Object obj : node.getEdges()) {
                        Edge2 edge = (Edge2) obj;
                        if (allNodes.contains(edge.getTarget())) {
                            parent = edge.getTarget();
                            break;
                        }
                    }

                    // Placed nodes are skipped and a node with no placed neighbour is not added
                    // here; with A-B, B-C, B-D added in that order, [A, B, C] comes first, then D
                    // goes after B: A, B, D, C.
                    if (parent != null && !allNodes.contains(node)) {
                        allNodes.add(allNodes.indexOf(parent) + 1, node);
                    }
                }
            }

            for (Object obj : allNodes)
                result.addNode((Node) obj);
        }

        return result;
    }

    private List collectPath(NodeList nodes, Node node) {
        // The start leaf also has one edge, but the empty path keeps the search going from it
        // instead of ending there.
        if (countIncoming(nodes, node) == 1 && currentPath.size() > 0) {
            // reached an end node: store a copy of the current path
            currentPath.addNode(node);
            NodeList copy = new NodeList();
            for (Object record : currentPath) {
                GraphEntry g = (GraphEntry) record;
                copy.addNode((Node) g.getValue());
            }

            List result = new ArrayList();
            result.add(copy);
            return result;
        } else {
            currentPath.addNode(node);
            List result = new ArrayList();
            for (Object obj : node.getEdges()) {
                Edge2 edge = (Edge2) obj;
                // Only nodes not yet on the path are followed, so paths stay simple and cycles
                // stop.
                if (!currentPath.containsKey(edge.getTarget().getKey())) {
                    List edgeResult = collectPath(nodes, edge.getTarget());
                    // Every collectPath call appends exactly one node, end nodes included, so
                    // dropping the last restores the path for the next edge.
                    removeLast(currentPath);
                    result.addAll(edgeResult);
                }
            }
            return result;
        }
    }

    private void removeLast(NodeList path) {
        if (path.size() > 0)
            path.remove(path.size() - 1);
    }

    /**
     * Count the edges of all nodes that point at the given node
     */
    private int countIncoming(NodeList nodes, Node node) {
        // Counts edge records whose target is this exact object, so two edges between one pair
        // count twice.
        int count = 0;
        for (Object record : nodes) {
            Node n = (Node) ((GraphEntry) record).getValue();
            for (int i = 0; i < n.getEdges().size(); i++) {
                Edge2 edge = (Edge2) n.getEdges().get(i);
                if (edge.getTarget() == node) {
                    count++;
                }
            }
        }

        return count;
    }
}
