/*
 * One player's entry in the Lieng room state, reached through LiengDataProto field 7 with this
 * class's PARSER. LiengPlayerInfo turns it into a player: it copies the seat only when hasSection
 * is true and decodes the card string. Each field has a has method for the same number, and
 * LiengPlayerInfo stores that flag beside the value.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * One player of a Lieng room state: seat, bet, cards as a CardCodec string and the last action
 * (1 raise, 2 and 3 call, 4 fold). LiengPlayerInfo reads it.
 */
public final class LiengPlayerInfoProto extends FieldMessage {
    public static final MessageParser<LiengPlayerInfoProto> PARSER = new MessageParser<LiengPlayerInfoProto>(LiengPlayerInfoProto::new);

    private LiengPlayerInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        super(input);
    }

    @Override
    public MessageParser<LiengPlayerInfoProto> getParserForType() {
        return PARSER;
    }

    public static LiengPlayerInfoProto getDefaultInstance() {
        return empty(PARSER);
    }

    public static LiengPlayerInfoProtoBuilder newBuilder() {
        return new LiengPlayerInfoProtoBuilder();
    }

    @Override
    public LiengPlayerInfoProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    public boolean hasSection() {
        return has(1);
    }

    public Seat getSection() {
        return message(1, Seat.PARSER);
    }

    public boolean hasBet() {
        return has(2);
    }

    public long getBet() {
        // The bet is a 64-bit value, matching LiengPlayerInfo's long bet.
        return int64(2);
    }

    public boolean hasCards() {
        return has(3);
    }

    public String getCards() {
        return string(3);
    }

    public boolean hasLastAction() {
        return has(4);
    }

    public int getLastAction() {
        return int32(4);
    }
}
