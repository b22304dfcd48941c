package unnamed;

/**
 * Adds no members beyond those inherited from MessageOrBuilder.
 */
public interface AnnouncePositionOrBuilder extends MessageOrBuilder {
}
