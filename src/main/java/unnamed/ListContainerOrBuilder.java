package unnamed;

/**
 * Implemented by ListContainer; adds no members beyond MessageOrBuilder.
 */
public interface ListContainerOrBuilder extends MessageOrBuilder {
}
