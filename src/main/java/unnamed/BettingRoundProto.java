/*
 * Exposes a betting round through eight fields: chips, bet and raise count as 32-bit integers in
 * fields 1 to 3, and five flags in fields 4 to 8. parseFrom decodes bytes with PARSER,
 * getDefaultInstance gives the empty message, and toBuilder copies this one into a
 * BettingRoundProtoBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One betting round of a hand, or the betting settings of a table (BettingRound, RoundSettings).
 */
public final class BettingRoundProto extends FieldMessage {
    public static final MessageParser<BettingRoundProto> PARSER = new MessageParser<BettingRoundProto>(BettingRoundProto::new);

    private BettingRoundProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<BettingRoundProto> getParserForType() {
        return PARSER;
    }

    public static BettingRoundProto parseFrom(byte[] data) throws ParseException {
        // Passes on any ParseException from PARSER without wrapping it, unlike
        // BuddyListMessage.parseFrom.
        return PARSER.parseFrom(data);
    }

    public static BettingRoundProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static BettingRoundProtoBuilder newBuilder() {
        return new BettingRoundProtoBuilder();
    }

    @Override
    public BettingRoundProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public int getChips() {
        return int32(1);
    }

    public int getBet() {
        return int32(2);
    }

    public int getRaises() {
        // The number of raises, read from field 3.
        return int32(3);
    }

    public boolean isActive() {
        return bool(4);
    }

    public boolean isAllowed() {
        return bool(5);
    }

    public boolean isActed() {
        return bool(6);
    }

    public boolean isRaised() {
        return bool(7);
    }

    public boolean isDone() {
        return bool(8);
    }
}
