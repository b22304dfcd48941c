package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * A server message whose bytes could not be read. The wrappers catch this type.
 */
public class ParseException extends InvalidProtocolBufferException {
    public ParseException(String description) {
        super(description);
    }

    @Override
    public ParseException setUnfinishedMessage(MessageLite unfinishedMessage) {
        super.setUnfinishedMessage(unfinishedMessage);
        return this;
    }
}
