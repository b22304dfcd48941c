/*
 * One match summary, read through PARSER either on its own by parseFrom or as an entry of
 * MatchListMessage field 1. Fields 1 to 3 are strings, field 4 is a 64-bit number, fields 5 to 8
 * are int32 values, and fields 9 to 16 are booleans read with bool. No field has a presence test
 * here, so a missing field reads as whatever the FieldMessage helpers return for it.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One match (MatchListMessage field 1), read by MatchSummary.
 */
public final class MatchSummaryProto extends FieldMessage {
    public static final MessageParser<MatchSummaryProto> PARSER = new MessageParser<MatchSummaryProto>(MatchSummaryProto::new);

    private MatchSummaryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<MatchSummaryProto> getParserForType() {
        return PARSER;
    }

    /**
     * Throws ParseException straight from MessageParser, unlike MatchListMessage, which rewraps
     * it.
     */
    public static MatchSummaryProto parseFrom(byte[] data) throws ParseException {
        return PARSER.parseFrom(data);
    }

    public static MatchSummaryProto getDefaultInstance() {
        return empty(PARSER);
    }

    public String getTitle() {
        return string(1);
    }

    public String getOwner() {
        return string(2);
    }

    public String getRegion() {
        return string(3);
    }

    public long getTimestamp() {
        // Kept as long, the only 64-bit field here.
        return int64(4);
    }

    public int getLevel() {
        return int32(5);
    }

    public int getMaxPlayers() {
        return int32(6);
    }

    public int getRounds() {
        return int32(7);
    }

    public int getScore() {
        return int32(8);
    }

    public boolean isActive() {
        return bool(9);
    }

    public boolean isClosed() {
        return bool(10);
    }

    public boolean isEnabled() {
        return bool(11);
    }

    public boolean isFinished() {
        return bool(12);
    }

    public boolean isHidden() {
        return bool(13);
    }

    public boolean isPaused() {
        return bool(14);
    }

    public boolean isRanked() {
        return bool(15);
    }

    public boolean isVisible() {
        return bool(16);
    }
}
