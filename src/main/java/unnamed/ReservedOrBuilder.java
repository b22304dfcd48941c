/*
 * Adds no members to MessageLiteOrBuilder; it only declares a type.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ReservedOrBuilder extends
        MessageLiteOrBuilder {

}
