/*
 * Implemented by UserInfo2; extends MessageOrBuilder without adding any methods.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface UserInfoOrBuilder extends MessageOrBuilder {
}
