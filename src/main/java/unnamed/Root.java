package unnamed;

/**
 * Stands in for the Java parser's compilation unit: the root of the tree, with a header comment.
 */
public abstract class Root extends Element {
    abstract Token getHeader();

    abstract void setHeader(Token header);
}
