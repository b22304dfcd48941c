package unnamed;

/**
 * Implemented by Tag2; adds no members beyond MessageOrBuilder.
 */
public interface TagOrBuilder extends MessageOrBuilder {
}
