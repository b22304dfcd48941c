/*
 * Single-method predicate that ListUtils filter, findFirst and anyMatch apply to items.
 */
package unnamed;

public interface ItemMatcher<T> {
    boolean matches(T item);
}
