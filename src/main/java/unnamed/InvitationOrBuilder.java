/*
 * Implemented by Invitation; extends MessageOrBuilder without adding any methods.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface InvitationOrBuilder extends MessageOrBuilder {
}
