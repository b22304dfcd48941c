/*
 * Read-side interface for GameInfo messages and builders, with no methods of its own.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface GameInfoOrBuilder extends MessageOrBuilder {
}
