package unnamed;

import java.util.List;

/**
 * Stands in for the Java parser's tree node, as far as DocumentParser uses it: its children, and
 * the comments (Token) it takes. Elements order by their place in the source.
 */
abstract class Element implements Comparable<Element> {
    abstract List<Element> getChildren();

    abstract boolean accepts(Token token);

    abstract void attach(Token token);

    abstract void addChild(Token token);
}
