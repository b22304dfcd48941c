/*
 * Read-side interface that RoomStateMessage implements; it adds nothing to MessageOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface RoomStateMessageOrBuilder extends MessageOrBuilder {
}
