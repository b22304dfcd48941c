/*
 * Read-side type for TimerMessage; adds nothing beyond the reflective accessors of
 * MessageOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public abstract interface TimerMessageOrBuilder extends
		MessageOrBuilder {

}
