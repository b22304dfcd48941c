/*
 * Read-side interface that PositionMessage2 implements; it adds nothing to MessageOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface PositionMessageOrBuilder2 extends MessageOrBuilder {
}
