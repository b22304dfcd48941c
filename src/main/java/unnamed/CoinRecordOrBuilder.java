/*
 * Adds no members of its own; CoinRecord implements it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CoinRecordOrBuilder extends
        MessageLiteOrBuilder {

}
