/*
 * Implemented by InviterAvatar; extends MessageOrBuilder without adding any methods.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface InviterAvatarOrBuilder extends MessageOrBuilder {
}
