package unnamed;

/**
 * A request that is under way; the upload returns it.
 */
public interface Cancelable {
}
