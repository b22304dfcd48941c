package unnamed;

/**
 * Stands in for the support library's SimpleArrayMap, which MessageBundle names as a field type.
 * Nothing reads those fields, so it has no members.
 */
public class SmallArrayMap {
}
