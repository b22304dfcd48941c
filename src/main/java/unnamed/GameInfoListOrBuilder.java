/*
 * Read-side interface for GameInfoList messages and builders, with no methods of its own.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface GameInfoListOrBuilder extends MessageOrBuilder {
}
