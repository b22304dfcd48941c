package unnamed;

import java.util.List;

/**
 * Stands in for the Java parser's collection of the comments read from a source text.
 */
interface Locations {
    int size();

    List<Token> getList();
}
