/*
 * Match list read from bytes; repeated field 1 holds MatchSummaryProto entries, counted by
 * getMatchCount and read one at a time with getMatch.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Match summaries, read by MessageListResponse. A failed parse is a MessageParseException.
 */
public final class MatchListMessage extends FieldMessage {
    public static final MessageParser<MatchListMessage> PARSER = new MessageParser<MatchListMessage>(MatchListMessage::new);

    private MatchListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<MatchListMessage> getParserForType() {
        return PARSER;
    }

    public static MatchListMessage parseFrom(byte[] data) throws MessageParseException {
        try {
            return PARSER.parseFrom(data);
        } catch (ParseException e) {
            // Only the text is carried over. MessageParseException is a ParseException, so callers
            // catching ParseException still see it, but the partly read message is dropped.
            throw new MessageParseException(e.getMessage());
        }
    }

    public int getMatchCount() {
        return count(1);
    }

    public MatchSummaryProto getMatch(int index) {
        return message(1, index, MatchSummaryProto.PARSER);
    }
}
