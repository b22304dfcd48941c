package unnamed;

/**
 * Stands in for the support library's Loader, which LoaderListener names. Nothing calls its
 * members, so it has none.
 */
public class DataLoader {
}
