/*
 * Linked cell holding an index, a Node, a depth and a next link.
 */
package unnamed;

final class Node2 {
    int index;
    Node leaf;
    int depth;
    Node2 next;
}
