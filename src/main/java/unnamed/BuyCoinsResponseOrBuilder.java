/*
 * Adds no members of its own; BuyCoinsResponse implements it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BuyCoinsResponseOrBuilder extends
        MessageLiteOrBuilder {

}
