/*
 * Adds no members of its own; ItemList4 implements it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemListOrBuilder extends
        MessageLiteOrBuilder {

}
