/*
 * Read-side interface that BetMessage implements; it adds nothing to MessageOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface BetMessageOrBuilder extends MessageOrBuilder {}
