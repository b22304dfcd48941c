/*
 * Read-side interface that Tag2 implements, declaring nothing beyond MessageOrBuilder.
 */
package unnamed;

import com.google.protobuf.MessageOrBuilder;

public interface TagOrBuilder extends MessageOrBuilder {
}
