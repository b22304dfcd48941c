package unnamed;

/**
 * Adds no members of its own beyond MessageOrBuilder.
 */
public interface RepeatedMarker extends MessageOrBuilder {
}
