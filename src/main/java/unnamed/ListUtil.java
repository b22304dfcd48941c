package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the Java parser's position helpers: sorting by place in the source, and whether a
 * comment comes before an element.
 */
final class ListUtil {
    static <T extends Element> void sort(List<T> elements) {
        Collections.sort(elements);
    }

    static boolean matches(Token token, Element element) {
        return token.compareTo(element) < 0;
    }
}
