/*
 * Read-side interface that ListContainer implements, adding nothing to MessageOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface ListContainerOrBuilder extends MessageOrBuilder {
}
