/*
 * Weighted link to one target Node; toString prints the target's value, so an edge list prints as
 * its neighbours.
 */
package unnamed;

public class Edge2 {
    private int weight;
    private Node target;

    private Edge2() {
    }

    public Edge2(Node target, int weight) {
        this.weight = weight;
        this.target = target;
    }

    public Node getTarget() {
        return target;
    }

    @Override
    public String toString() {
        return getTarget().getValue().toString();
    }
}
