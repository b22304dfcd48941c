/*
 * Adds no members of its own; BuyGoldsResponse implements it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BuyGoldsResponseOrBuilder extends
        MessageLiteOrBuilder {

}
