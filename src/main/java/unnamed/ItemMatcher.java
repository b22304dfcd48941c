package unnamed;

/**
 * Predicate used by ListUtils filter, findFirst and anyMatch.
 */
public interface ItemMatcher {
    boolean matches(Object item);
}
