package unnamed;

/**
 * Implemented by Record; adds no members beyond MessageOrBuilder.
 */
public interface RecordOrBuilder extends MessageOrBuilder {
}
