package unnamed;

/**
 * Stands in for the Java parser's comment reader. No reader is included, so read throws.
 */
final class LocationReader {
    Locations read(String source) {
        throw new UnsupportedOperationException("no comment reader is included");
    }
}
