/*
 * Read-side type for SeatInfo; adds nothing beyond the reflective accessors of MessageOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public abstract interface SeatInfoOrBuilder extends
		MessageOrBuilder {

}
