package unnamed;

/**
 * Adds no members beyond those inherited from MessageOrBuilder.
 */
public interface CardsOrBuilder extends MessageOrBuilder {
}
