/*
 * Read-side interface for Hands messages and their builders.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface HandsOrBuilder extends MessageOrBuilder {
}
