/*
 * Read-side type for PositionMessage; adds nothing beyond the reflective accessors of
 * MessageOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PositionMessageOrBuilder extends
		MessageOrBuilder {

}
