/*
 * Extends MessageOrBuilder without declaring any methods of its own.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface RoomOrBuilder extends MessageOrBuilder {
}
