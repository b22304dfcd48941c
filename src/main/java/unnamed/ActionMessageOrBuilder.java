/*
 * Read-side interface that ActionMessage2 implements; it adds nothing to MessageOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface ActionMessageOrBuilder extends MessageOrBuilder {
}
