package unnamed;

import unnamed.parser.Node;

final class Leaf extends Node {

    int maxSize = 128;

    /**
     * A Node that represents a leaf in the tree.
     *
     * @param index the index value of this node.
     * @param leaf The value of this Node
     */
    Leaf(final int index, final String leaf) {
        // index and name are fields inherited from Node; the leaf's value is kept in name.
        this.index = index;
        this.name = leaf;
    }

    /**
     * Creates a leaf node.
     *
     * @param index the index value of this node.
     * @param leaf The value of this Node
     * @return the node
     */
    public static Node create(final int index, final String leaf) {
        return new Leaf(index, leaf);
    }

}
