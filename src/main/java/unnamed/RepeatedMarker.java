/*
 * Empty interface extending MessageOrBuilder; it declares no methods of its own.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface RepeatedMarker extends MessageOrBuilder {
}
