package unnamed;

/**
 * Stands in for the Java parser's comment node, which DocumentParser places in the tree.
 */
abstract class Token extends Element {
}
